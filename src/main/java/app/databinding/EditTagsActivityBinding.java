/*
 * Gives typed access to the views of the activity_edit_tags layout: three AppCompatEditText
 * fields, their labels, a back button, a save button, a CornerImageView and a top bar. An inflate
 * overload builds the tree and calls bind, which finds ten child views by ID and passes them with
 * the root to the constructor, or throws at the first one it cannot find. The instance then only
 * stores the references, and getRoot returns the root so the caller can show it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

/**
 * All fields are final and set once; they refer to the views themselves, so text typed into an
 * edit field can be read back through them.
 */
public final class EditTagsActivityBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; the ten other views were all found inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText albumEditText;

  @NonNull
  public final AppCompatTextView albumLabelTitle;

  @NonNull
  public final AppCompatEditText artistEditText;

  @NonNull
  public final AppCompatTextView artistLabelTitle;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView saveChangeButton;

  @NonNull
  public final CornerImageView thumbImageView;

  @NonNull
  public final AppCompatEditText titleEditText;

  @NonNull
  public final AppCompatTextView titleLabelTitle;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Assigns each reference as passed without checks; bind guarantees all are non-null.
   */
  public EditTagsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText albumEditText, @NonNull AppCompatTextView albumLabelTitle,
      @NonNull AppCompatEditText artistEditText, @NonNull AppCompatTextView artistLabelTitle,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView saveChangeButton,
      @NonNull CornerImageView thumbImageView, @NonNull AppCompatEditText titleEditText,
      @NonNull AppCompatTextView titleLabelTitle, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.albumEditText = albumEditText;
    this.albumLabelTitle = albumLabelTitle;
    this.artistEditText = artistEditText;
    this.artistLabelTitle = artistLabelTitle;
    this.backButton = backButton;
    this.saveChangeButton = saveChangeButton;
    this.thumbImageView = thumbImageView;
    this.titleEditText = titleEditText;
    this.titleLabelTitle = titleLabelTitle;
    this.topBar = topBar;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not set from any container and the
   * tree stays detached.
   */
  @NonNull
  public static EditTagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static EditTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root, which bind expects; attaching, if asked
    // for, is a separate step below.
    View root = inflater.inflate(R.layout.activity_edit_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a RelativeLayout; with both backButton and
   * topBar absent, backButton is reported, as its lookup comes first.
   */
  @NonNull
  public static EditTagsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here and skips the return; id was assigned just before that lookup,
    // so the throw reports that view.
    missingId: {
      id = R.id.albumEditText;
      AppCompatEditText albumEditText = ViewBindings.findChildViewById(rootView, id);
      if (albumEditText == null) {
        break missingId;
      }

      id = R.id.albumLabelTitle;
      AppCompatTextView albumLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumLabelTitle == null) {
        break missingId;
      }

      id = R.id.artistEditText;
      AppCompatEditText artistEditText = ViewBindings.findChildViewById(rootView, id);
      if (artistEditText == null) {
        break missingId;
      }

      id = R.id.artistLabelTitle;
      AppCompatTextView artistLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistLabelTitle == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.saveChangeButton;
      AppCompatTextView saveChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangeButton == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      // The generic lookup is cast to CornerImageView on assignment, so a view of another class
      // with this ID fails with ClassCastException here, not NullPointerException.
      CornerImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      AppCompatEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleLabelTitle;
      AppCompatTextView titleLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new EditTagsActivityBinding((RelativeLayout) rootView, albumEditText, albumLabelTitle,
          artistEditText, artistLabelTitle, backButton, saveChangeButton, thumbImageView,
          titleEditText, titleLabelTitle, topBar);
    }
    // The resource name looks like package:id/entry, such as ending in id/titleEditText when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
