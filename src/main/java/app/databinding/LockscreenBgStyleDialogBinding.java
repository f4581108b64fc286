/*
 * Gives typed access to the views of the dialog_select_lockscreen_bg_style layout, whose root is a
 * FrameLayout. Either inflate overload creates the view tree and hands its root to bind, which
 * finds eleven child views by ID and passes them with the root to the constructor, or throws at
 * the first one it cannot find. The binding only keeps these references afterwards, and getRoot
 * returns the FrameLayout for showing the dialog content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

/**
 * Fields are final and assigned once in the constructor, each referring to a live view of the
 * inflated tree.
 */
public final class LockscreenBgStyleDialogBinding implements ViewBinding {
  /**
   * The object bind received, cast to FrameLayout; every other field's view was found within it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout artworkButton;

  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView checkboxArtwork;

  @NonNull
  public final AppCompatImageView checkboxTheme;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final RelativeLayout themeButton;

  /**
   * Looked up under the ID title, and passed to the constructor as title.
   */
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores references unchecked; bind ensures every one is non-null before calling this.
   */
  public LockscreenBgStyleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout artworkButton, @NonNull View blackView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatImageView checkboxArtwork, @NonNull AppCompatImageView checkboxTheme,
      @NonNull RelativeLayout dialogContentContainer, @NonNull AppCompatTextView okButton,
      @NonNull LinearLayout radioButtonContainer, @NonNull RelativeLayout themeButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.artworkButton = artworkButton;
    this.blackView = blackView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.checkboxArtwork = checkboxArtwork;
    this.checkboxTheme = checkboxTheme;
    this.dialogContentContainer = dialogContentContainer;
    this.okButton = okButton;
    this.radioButtonContainer = radioButtonContainer;
    this.themeButton = themeButton;
    this.titleView = title;
  }

  /**
   * Narrowed from View to FrameLayout, so callers need no cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied against a container and
   * nothing is attached.
   */
  @NonNull
  public static LockscreenBgStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it.
   */
  @NonNull
  public static LockscreenBgStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the inflated FrameLayout rather than the parent; attaching is then
    // done by hand if requested.
    View root = inflater.inflate(R.layout.dialog_select_lockscreen_bg_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a FrameLayout; lookups follow the order below, so
   * if checkboxTheme and okButton are both missing, checkboxTheme is reported.
   */
  @NonNull
  public static LockscreenBgStyleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block past the return; since id is set right before each
    // lookup, it holds the ID not found.
    missingId: {
      id = R.id.artworkButton;
      RelativeLayout artworkButton = ViewBindings.findChildViewById(rootView, id);
      if (artworkButton == null) {
        break missingId;
      }

      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkboxArtwork;
      AppCompatImageView checkboxArtwork = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArtwork == null) {
        break missingId;
      }

      id = R.id.checkboxTheme;
      AppCompatImageView checkboxTheme = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTheme == null) {
        break missingId;
      }

      id = R.id.dialogContentContainer;
      RelativeLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.radioButtonContainer;
      LinearLayout radioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonContainer == null) {
        break missingId;
      }

      id = R.id.themeButton;
      RelativeLayout themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LockscreenBgStyleDialogBinding((FrameLayout) rootView, artworkButton, blackView,
          buttonContainer, cancelButton, checkboxArtwork, checkboxTheme, dialogContentContainer,
          okButton, radioButtonContainer, themeButton, titleView);
    }
    // getResourceName gives package:id/entry, for example ending in id/title when the title view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
