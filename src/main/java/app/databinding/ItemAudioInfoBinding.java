/*
 * Binds the item_audio_info layout, whose root is a ConstraintLayout, to its two required text
 * views. inflate creates the tree and calls bind, which looks up each ID under the root. The first
 * missing ID becomes a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class ItemAudioInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAudioDetailsSubTitle;

  @NonNull
  public final AppCompatTextView itemAudioDetailsTitle;

  /**
   * Keeps the given references as they are; nothing here rejects null.
   */
  public ItemAudioInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemAudioDetailsSubTitle,
      @NonNull AppCompatTextView itemAudioDetailsTitle) {
    this.rootView = rootView;
    this.itemAudioDetailsSubTitle = itemAudioDetailsSubTitle;
    this.itemAudioDetailsTitle = itemAudioDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the later addView attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID in progress so the error path can name it.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are missing the subtitle's ID is
      // the one reported.
      id = R.id.itemAudioDetailsSubTitle;
      AppCompatTextView itemAudioDetailsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioDetailsSubTitle == null) {
        break missingId;
      }

      id = R.id.itemAudioDetailsTitle;
      AppCompatTextView itemAudioDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioDetailsTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemAudioInfoBinding((ConstraintLayout) rootView, itemAudioDetailsSubTitle,
          itemAudioDetailsTitle);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
