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

import g.m0_2;
import g.o0_2;
import r4.c_2;
import r4.d_2;

/**
 * Holds the root of R.layout.dialog_select_language and the eight views bind resolves from it. All
 * fields are final and are set only by the constructor.
 */
public final class LanguageDialogBinding implements c_2 {
  @m0_2
  public final FrameLayout rootView;

  @m0_2
  public final View blackView;

  @m0_2
  public final LinearLayout buttonContainer;

  @m0_2
  public final AppCompatTextView cancelButton;

  @m0_2
  public final RelativeLayout dialogContentContainer;

  @m0_2
  public final RecyclerView langListView;

  @m0_2
  public final FrameLayout listViewContainer;

  @m0_2
  public final AppCompatTextView okButton;

  @m0_2
  public final AppCompatTextView title;

  /**
   * Stores the references without checking them. bind is the path that guarantees none of them is
   * null.
   */
  public LanguageDialogBinding(@m0_2 FrameLayout rootView, @m0_2 View blackView,
      @m0_2 LinearLayout buttonContainer, @m0_2 AppCompatTextView cancelButton,
      @m0_2 RelativeLayout dialogContentContainer, @m0_2 RecyclerView langListView,
      @m0_2 FrameLayout listViewContainer, @m0_2 AppCompatTextView okButton,
      @m0_2 AppCompatTextView title) {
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
  @m0_2
  public FrameLayout a() {
    return rootView;
  }

  @m0_2
  public static LanguageDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LanguageDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself comes back. parent, when given, still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LanguageDialogBinding bind(@m0_2 View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id on the first missing view, and views after it are never checked.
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

      id = R.id.dialogContentContainer;
      RelativeLayout dialogContentContainer = d_2.a(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.langListView;
      RecyclerView langListView = d_2.a(rootView, id);
      if (langListView == null) {
        break missingId;
      }

      id = R.id.listViewContainer;
      FrameLayout listViewContainer = d_2.a(rootView, id);
      if (listViewContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = d_2.a(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all eight lookups
      // pass.
      return new LanguageDialogBinding((FrameLayout) rootView, blackView, buttonContainer,
          cancelButton, dialogContentContainer, langListView, listViewContainer, okButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
