/*
 * Binds the views of the dialog_select_font_size layout, which has a FrameLayout root, to fourteen
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up the thirteen
 * child views by ID in a fixed order and, if one is absent, throws with its name before any
 * binding is built. A binding therefore exists only when every field refers to a view in that
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FontSizeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView checkBoxTurnOff;

  @NonNull
  public final AppCompatImageView checkBoxTwoTime;

  /**
   * Spelled checkboxOneTime, unlike checkBoxTurnOff and checkBoxTwoTime; the field and
   * R.id.checkboxOneTime must keep the same casing, because bind looks the view up by that ID.
   */
  @NonNull
  public final AppCompatImageView checkboxOneTime;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final RelativeLayout oneTimeButton;

  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout turnOffButton;

  @NonNull
  public final RelativeLayout twoTimeButton;

  /**
   * Assigns the root and the thirteen child views in the same order as the fields; no argument is
   * checked here.
   */
  public FontSizeDialogBinding(@NonNull FrameLayout rootView, @NonNull View blackView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatImageView checkBoxTurnOff, @NonNull AppCompatImageView checkBoxTwoTime,
      @NonNull AppCompatImageView checkboxOneTime, @NonNull RelativeLayout dialogContentContainer,
      @NonNull AppCompatTextView okButton, @NonNull RelativeLayout oneTimeButton,
      @NonNull LinearLayout radioButtonContainer, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout turnOffButton, @NonNull RelativeLayout twoTimeButton) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.checkBoxTurnOff = checkBoxTurnOff;
    this.checkBoxTwoTime = checkBoxTwoTime;
    this.checkboxOneTime = checkboxOneTime;
    this.dialogContentContainer = dialogContentContainer;
    this.okButton = okButton;
    this.oneTimeButton = oneTimeButton;
    this.radioButtonContainer = radioButtonContainer;
    this.title = title;
    this.turnOffButton = turnOffButton;
    this.twoTimeButton = twoTimeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // return value as the FrameLayout root. With true the result would be the parent, and bind
    // would search from there.
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    // Attachment happens here instead; a true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run in alphabetical field order. Each null breaks out of the block past the
    // return, leaving id at the failing ID. If both okButton and title are absent, the thrown
    // message names okButton, because it is looked up first.
    missingId: {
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

      id = R.id.checkBoxTurnOff;
      AppCompatImageView checkBoxTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTurnOff == null) {
        break missingId;
      }

      id = R.id.checkBoxTwoTime;
      AppCompatImageView checkBoxTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwoTime == null) {
        break missingId;
      }

      id = R.id.checkboxOneTime;
      AppCompatImageView checkboxOneTime = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOneTime == null) {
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

      id = R.id.oneTimeButton;
      RelativeLayout oneTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeButton == null) {
        break missingId;
      }

      id = R.id.radioButtonContainer;
      LinearLayout radioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turnOffButton;
      RelativeLayout turnOffButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      id = R.id.twoTimeButton;
      RelativeLayout twoTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (twoTimeButton == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; a mismatch throws ClassCastException, and only after
      // every lookup has passed.
      return new FontSizeDialogBinding((FrameLayout) rootView, blackView, buttonContainer,
          cancelButton, checkBoxTurnOff, checkBoxTwoTime, checkboxOneTime, dialogContentContainer,
          okButton, oneTimeButton, radioButtonContainer, title, turnOffButton, twoTimeButton);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the id entry of
    // the missing view, for example id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
