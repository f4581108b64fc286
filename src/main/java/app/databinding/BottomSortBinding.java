/*
 * Gives typed access to the views of the layout_bottom_sort layout so callers need no repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind, which finds
 * eleven child views by ID and hands them with the root to the constructor, or throws at the first
 * one it cannot find. The object only keeps these references, and getRoot returns the root for
 * placing in a window or container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

/**
 * Every field is final and set once in the constructor, and each points at a view of the inflated
 * tree, so changes made through a field act on that tree.
 */
public final class BottomSortBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; each other field's view was found inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ascButton;

  @NonNull
  public final AppCompatTextView ascNameLabel;

  @NonNull
  public final AppCompatImageView ascRadioButton;

  @NonNull
  public final View blackView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RelativeLayout descButton;

  @NonNull
  public final AppCompatTextView descNameLabel;

  @NonNull
  public final AppCompatImageView descRadioButton;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final RecyclerView sortByListView;

  /**
   * Stores the references as given, without checks; bind is the path that makes sure none is null.
   */
  public BottomSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ascButton,
      @NonNull AppCompatTextView ascNameLabel, @NonNull AppCompatImageView ascRadioButton,
      @NonNull View blackView, @NonNull AppCompatTextView cancelButton,
      @NonNull RelativeLayout descButton, @NonNull AppCompatTextView descNameLabel,
      @NonNull AppCompatImageView descRadioButton, @NonNull LinearLayout dialogContentContainer,
      @NonNull AppCompatTextView okButton, @NonNull RecyclerView sortByListView) {
    this.rootView = rootView;
    this.ascButton = ascButton;
    this.ascNameLabel = ascNameLabel;
    this.ascRadioButton = ascRadioButton;
    this.blackView = blackView;
    this.cancelButton = cancelButton;
    this.descButton = descButton;
    this.descNameLabel = descNameLabel;
    this.descRadioButton = descRadioButton;
    this.dialogContentContainer = dialogContentContainer;
    this.okButton = okButton;
    this.sortByListView = sortByListView;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * tree is left detached.
   */
  @NonNull
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static BottomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout; lookups run in the order below,
   * so if both okButton and sortByListView are absent, okButton is named.
   */
  @NonNull
  public static BottomSortBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return; id was set just before that
    // lookup, so it still holds the ID not found.
    missingId: {
      id = R.id.ascButton;
      RelativeLayout ascButton = ViewBindings.findChildViewById(rootView, id);
      if (ascButton == null) {
        break missingId;
      }

      id = R.id.ascNameLabel;
      AppCompatTextView ascNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ascNameLabel == null) {
        break missingId;
      }

      id = R.id.ascRadioButton;
      AppCompatImageView ascRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ascRadioButton == null) {
        break missingId;
      }

      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descButton;
      RelativeLayout descButton = ViewBindings.findChildViewById(rootView, id);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.descNameLabel;
      AppCompatTextView descNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (descNameLabel == null) {
        break missingId;
      }

      id = R.id.descRadioButton;
      AppCompatImageView descRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (descRadioButton == null) {
        break missingId;
      }

      id = R.id.dialogContentContainer;
      LinearLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sortByListView;
      RecyclerView sortByListView = ViewBindings.findChildViewById(rootView, id);
      if (sortByListView == null) {
        break missingId;
      }

      return new BottomSortBinding((RelativeLayout) rootView, ascButton, ascNameLabel,
          ascRadioButton, blackView, cancelButton, descButton, descNameLabel, descRadioButton,
          dialogContentContainer, okButton, sortByListView);
    }
    // The name has the form package:id/entry, for example ending in id/okButton when okButton is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
