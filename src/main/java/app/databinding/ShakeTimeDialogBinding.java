/*
 * Wraps the dialog_select_shake_time layout in an object holding typed references to its
 * FrameLayout root and thirteen child views. Both inflate overloads funnel into bind, which can
 * also be called on a view inflated elsewhere. bind resolves each id one after another and creates
 * the object only when all thirteen are found. On the first miss it stops and throws a
 * NullPointerException naming that id. The fields are final and are assigned once, by the
 * constructor.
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

public final class ShakeTimeDialogBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; getRoot returns it.
   */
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
   * checkboxOneTime uses a lowercase b, unlike checkBoxTurnOff and checkBoxTwoTime, and bind looks
   * it up by exactly R.id.checkboxOneTime.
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
   * Copies each argument into its field without checks; bind is the route that proves each view
   * was present.
   */
  public ShakeTimeDialogBinding(@NonNull FrameLayout rootView, @NonNull View blackView,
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
  public static ShakeTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent, and attaching, when asked, happens once below.
    View root = inflater.inflate(R.layout.dialog_select_shake_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each one updates id before searching. A miss breaks
    // out with id pointing at that view. With both okButton and title missing, id ends on
    // R.id.okButton, so only okButton is reported and title is never searched for.
    missingId: {
      id = R.id.blackView;
      // Declared as plain View, so a view of any class carrying this id satisfies the lookup.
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

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ShakeTimeDialogBinding((FrameLayout) rootView, blackView, buttonContainer,
          cancelButton, checkBoxTurnOff, checkBoxTwoTime, checkboxOneTime,
          dialogContentContainer, okButton, oneTimeButton, radioButtonContainer, title,
          turnOffButton, twoTimeButton);
    }
    // The resource name of the failing id, in package:type/entry form, goes into the message so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
