/*
 * Binds the dialog_select_language layout, which has a FrameLayout root, to typed fields. inflate
 * builds the tree and calls bind, which looks up eight children by ID. Only when all eight are
 * found does bind call the constructor; otherwise it throws with the resource name of the first
 * missing one. getRoot hands back the root so the caller can place it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final RecyclerView langListView;

  @NonNull
  public final FrameLayout listViewContainer;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Plain field assignment; the non-null guarantee comes from bind, not from this constructor.
   */
  public LanguageDialogBinding(@NonNull FrameLayout rootView, @NonNull View blackView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull RelativeLayout dialogContentContainer, @NonNull RecyclerView langListView,
      @NonNull FrameLayout listViewContainer, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.dialogContentContainer = dialogContentContainer;
    this.langListView = langListView;
    this.listViewContainer = listViewContainer;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater's result as the layout root itself; the parent, when present,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    // Needs a non-null parent, since attaching is done by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and leaving id at that view's
    // ID. The order is blackView, buttonContainer, cancelButton, dialogContentContainer,
    // langListView, listViewContainer, okButton, title, so if langListView and title are both
    // absent, langListView is the one reported.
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

      id = R.id.dialogContentContainer;
      RelativeLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.langListView;
      RecyclerView langListView = ViewBindings.findChildViewById(rootView, id);
      if (langListView == null) {
        break missingId;
      }

      id = R.id.listViewContainer;
      FrameLayout listViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (listViewContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new LanguageDialogBinding((FrameLayout) rootView, blackView, buttonContainer,
          cancelButton, dialogContentContainer, langListView, listViewContainer, okButton, title);
    }
    // Resolves the numeric ID to its package:type/entry name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
