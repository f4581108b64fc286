/*
 * Connects the item_album layout to typed fields for its root and four child views. inflate builds
 * the layout without attaching it, adds it to the parent only when asked, and then passes the root
 * to bind. bind looks up the four ids in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Only when all four are found does it cast the root and build the
 * object, so an instance never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class AlbumItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting the view it receives to ConstraintLayout,
   * which happens only after all four lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final AppCompatTextView titleLabel;

  public AlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView moreButton, @NonNull AppCompatTextView subTitleLabel,
      @NonNull AppCompatImageView thumbImageView, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.subTitleLabel = subTitleLabel;
    this.thumbImageView = thumbImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent is used only to supply
    // layout params. With true, inflate would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first missing view in the sequence is the one reported. For example, if subTitleLabel
    // and titleLabel are both absent, id is R.id.subTitleLabel when the break happens.
    missingId: {
      id = R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, because all four
      // children were already found.
      return new AlbumItemBinding((ConstraintLayout) rootView, moreButton, subTitleLabel,
          thumbImageView, titleLabel);
    }
    // id holds the value set just before the break. getResourceName turns it into the
    // "package:id/name" form, so the message ends in id/subTitleLabel in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
