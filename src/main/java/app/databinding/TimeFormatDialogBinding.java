/*
 * Wraps the dialog_select_lockscreen_time_format layout in an object holding typed references to
 * its FrameLayout root and eleven child views. The inflate methods create the views and pass the
 * root to bind, and bind also accepts a view inflated elsewhere. bind finds each child by id and
 * returns a binding only when all eleven are present. Otherwise it throws a NullPointerException
 * with the name of the first id it could not resolve.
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

public final class TimeFormatDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final RelativeLayout button12H;

  @NonNull
  public final RelativeLayout button24H;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView checkbox12Hours;

  /**
   * checkbox24hours has a lowercase h while checkbox12Hours does not; each field is looked up by
   * exactly its own id name.
   */
  @NonNull
  public final AppCompatImageView checkbox24hours;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns every argument unchecked; bind performs the lookups and null checks.
   */
  public TimeFormatDialogBinding(@NonNull FrameLayout rootView, @NonNull View blackView,
      @NonNull RelativeLayout button12H, @NonNull RelativeLayout button24H,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatImageView checkbox12Hours, @NonNull AppCompatImageView checkbox24hours,
      @NonNull RelativeLayout dialogContentContainer, @NonNull AppCompatTextView okButton,
      @NonNull LinearLayout radioButtonContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.button12H = button12H;
    this.button24H = button24H;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.checkbox12Hours = checkbox12Hours;
    this.checkbox24hours = checkbox24hours;
    this.dialogContentContainer = dialogContentContainer;
    this.okButton = okButton;
    this.radioButtonContainer = radioButtonContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFormatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params matching that
    // parent, and attaching, if requested, is left to the next line.
    View root = inflater.inflate(R.layout.dialog_select_lockscreen_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFormatDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it on the view that was not found.
    // If button12H and button24H are both missing, the break comes at button12H, which is checked
    // first, and button24H is never searched for.
    missingId: {
      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.button12H;
      RelativeLayout button12H = ViewBindings.findChildViewById(rootView, id);
      if (button12H == null) {
        break missingId;
      }

      id = R.id.button24H;
      RelativeLayout button24H = ViewBindings.findChildViewById(rootView, id);
      if (button24H == null) {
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

      id = R.id.checkbox12Hours;
      AppCompatImageView checkbox12Hours = ViewBindings.findChildViewById(rootView, id);
      if (checkbox12Hours == null) {
        break missingId;
      }

      id = R.id.checkbox24hours;
      AppCompatImageView checkbox24hours = ViewBindings.findChildViewById(rootView, id);
      if (checkbox24hours == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all eleven views are found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new TimeFormatDialogBinding((FrameLayout) rootView, blackView, button12H, button24H,
          buttonContainer, cancelButton, checkbox12Hours, checkbox24hours, dialogContentContainer,
          okButton, radioButtonContainer, title);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
