/*
 * Binds the text-input dialog layout R.layout.input_text_dialog, whose root is a RelativeLayout
 * holding a dimming view, a content container, an edit text, a title and two buttons. inflate
 * builds the tree and passes it to bind, which resolves the six children in order. It returns the
 * filled binding, or throws if any child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class InputTextDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView leftButton;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView title;

  public InputTextDialogBinding(@NonNull RelativeLayout root, @NonNull View blackView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView leftButton, @NonNull AppCompatTextView rightButton,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.blackView = blackView;
    this.contentContainer = contentContainer;
    this.inputEditText = inputEditText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.input_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Six lookups run in order; the first null one breaks to the throw, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, R.id.blackView);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, R.id.inputEditText);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatTextView leftButton = ViewBindings.findChildViewById(rootView, R.id.leftButton);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, R.id.rightButton);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all the lookups have passed.
      return new InputTextDialogBinding((RelativeLayout) rootView, blackView, contentContainer,
          inputEditText, leftButton, rightButton, title);
    }
    // Example: if leftButton is absent, blackView, contentContainer and inputEditText were found,
    // id holds R.id.leftButton, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
