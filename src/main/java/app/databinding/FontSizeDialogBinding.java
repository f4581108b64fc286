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

import g.m0_2;
import g.o0_2;
import r4.c_2;
import r4.d_2;

/**
 * Holds the root of R.layout.dialog_select_font_size and the thirteen views bind resolves from it.
 * All fields are final and are set only by the constructor.
 */
public final class FontSizeDialogBinding implements c_2 {
  @m0_2
  public final FrameLayout rootView;

  @m0_2
  public final View blackView;

  @m0_2
  public final LinearLayout buttonContainer;

  @m0_2
  public final AppCompatTextView cancelButton;

  @m0_2
  public final AppCompatImageView checkBoxTurnOff;

  @m0_2
  public final AppCompatImageView checkBoxTwoTime;

  @m0_2
  public final AppCompatImageView checkboxOneTime;

  @m0_2
  public final RelativeLayout dialogContentContainer;

  @m0_2
  public final AppCompatTextView okButton;

  @m0_2
  public final RelativeLayout oneTimeButton;

  @m0_2
  public final LinearLayout radioButtonContainer;

  @m0_2
  public final AppCompatTextView title;

  @m0_2
  public final RelativeLayout turnOffButton;

  @m0_2
  public final RelativeLayout twoTimeButton;

  /**
   * Stores the references without checking them. bind is the path that guarantees none of them is
   * null.
   */
  public FontSizeDialogBinding(@m0_2 FrameLayout rootView, @m0_2 View blackView,
      @m0_2 LinearLayout buttonContainer, @m0_2 AppCompatTextView cancelButton,
      @m0_2 AppCompatImageView checkBoxTurnOff, @m0_2 AppCompatImageView checkBoxTwoTime,
      @m0_2 AppCompatImageView checkboxOneTime, @m0_2 RelativeLayout dialogContentContainer,
      @m0_2 AppCompatTextView okButton, @m0_2 RelativeLayout oneTimeButton,
      @m0_2 LinearLayout radioButtonContainer, @m0_2 AppCompatTextView title,
      @m0_2 RelativeLayout turnOffButton, @m0_2 RelativeLayout twoTimeButton) {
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

  /**
   * Returns the view bind was given, never a parent it was attached to.
   */
  @Override
  @m0_2
  public FrameLayout a() {
    return rootView;
  }

  @m0_2
  public static FontSizeDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FontSizeDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself rather than the parent. A
    // non-null parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FontSizeDialogBinding bind(@m0_2 View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Every success falls through to the return. Leaving the block therefore means id holds the
    // first view found missing, and later views go unchecked.
    missingId: {
      id = R.id.blackView;
      View blackView = d_2.a(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = d_2.a(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBoxTurnOff;
      AppCompatImageView checkBoxTurnOff = d_2.a(rootView, id);
      if (checkBoxTurnOff == null) {
        break missingId;
      }

      id = R.id.checkBoxTwoTime;
      AppCompatImageView checkBoxTwoTime = d_2.a(rootView, id);
      if (checkBoxTwoTime == null) {
        break missingId;
      }

      id = R.id.checkboxOneTime;
      AppCompatImageView checkboxOneTime = d_2.a(rootView, id);
      if (checkboxOneTime == null) {
        break missingId;
      }

      id = R.id.dialogContentContainer;
      RelativeLayout dialogContentContainer = d_2.a(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = d_2.a(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.oneTimeButton;
      RelativeLayout oneTimeButton = d_2.a(rootView, id);
      if (oneTimeButton == null) {
        break missingId;
      }

      id = R.id.radioButtonContainer;
      LinearLayout radioButtonContainer = d_2.a(rootView, id);
      if (radioButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turnOffButton;
      RelativeLayout turnOffButton = d_2.a(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      id = R.id.twoTimeButton;
      RelativeLayout twoTimeButton = d_2.a(rootView, id);
      if (twoTimeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, but only after all
      // thirteen lookups pass.
      return new FontSizeDialogBinding((FrameLayout) rootView, blackView, buttonContainer,
          cancelButton, checkBoxTurnOff, checkBoxTwoTime, checkboxOneTime, dialogContentContainer,
          okButton, oneTimeButton, radioButtonContainer, title, turnOffButton, twoTimeButton);
    }
    // Names the view in "package:id/entry" form, for example ending in ":id/okButton", instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
