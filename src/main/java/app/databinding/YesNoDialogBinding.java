/*
 * Binds the yes/no dialog layout R.layout.dialog_yes_no_layout, whose root is a FrameLayout
 * holding a dimming view, a content container, a title, a message label and cancel and ok buttons.
 * inflate creates the tree and calls bind, which finds the six children by id. bind returns a
 * binding only when all six exist and throws for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class YesNoDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Declared as plain View, so the lookup accepts whatever view class has this id.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView title;

  public YesNoDialogBinding(@NonNull FrameLayout root, @NonNull View blackView,
      @NonNull AppCompatTextView cancelButton, @NonNull LinearLayout contentContainer,
      @NonNull AppCompatTextView messageLabel, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.blackView = blackView;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.messageLabel = messageLabel;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. With attachToParent true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yes_no_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, jumping to the throw below with id still set to that view's
    // id.
    missingId: {
      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, R.id.blackView);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, R.id.messageLabel);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, which matches the type getRoot returns.
      return new YesNoDialogBinding((FrameLayout) rootView, blackView, cancelButton,
          contentContainer, messageLabel, okButton, title);
    }
    // Example: if only okButton is missing, id holds R.id.okButton when the block is left, so the
    // exception message names okButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
