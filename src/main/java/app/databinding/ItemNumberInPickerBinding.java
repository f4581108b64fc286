/*
 * Binds a single number entry for a picker. inflate builds R.layout.item_number_in_picker and
 * passes its LinearLayout root to bind. bind finds the one numberLabel text view and throws a
 * NullPointerException naming it if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNumberInPickerBinding implements ViewBinding {
  /**
   * Root of the item. bind casts it to LinearLayout, so the layout's top element must be that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView numberLabel;

  public ItemNumberInPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView numberLabel) {
    this.rootView = rootView;
    this.numberLabel = numberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberInPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberInPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is explicit below, so bind gets the
    // item's own root.
    View root = inflater.inflate(R.layout.item_number_in_picker, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberInPickerBinding bind(@NonNull View rootView) {
    // The lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.numberLabel;
      AppCompatTextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      // Built only when numberLabel was found. A non-LinearLayout root throws ClassCastException
      // here.
      return new ItemNumberInPickerBinding((LinearLayout) rootView, numberLabel);
    }
    // With a single lookup, a failure always reports the numberLabel ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
