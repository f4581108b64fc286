/*
 * Wraps the layout_bottom_timer_view layout in an object holding typed references to its
 * RelativeLayout root and eight child views. Both inflate methods end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each child by id and builds
 * the object only if every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomTimerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final RecyclerView horizontalTimerListView;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final LinearLayout mainViewContainer;

  @NonNull
  public final NumberPicker minPicker;

  @NonNull
  public final NumberPicker secPicker;

  public BottomTimerViewBinding(@NonNull RelativeLayout rootView, @NonNull View blackView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView doneButton,
      @NonNull RecyclerView horizontalTimerListView, @NonNull NumberPicker hourPicker,
      @NonNull LinearLayout mainViewContainer, @NonNull NumberPicker minPicker,
      @NonNull NumberPicker secPicker) {
    // Stores the arguments as given, with no lookup or null check; bind is the path that first
    // confirms each view exists.
    this.rootView = rootView;
    this.blackView = blackView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.horizontalTimerListView = horizontalTimerListView;
    this.hourPicker = hourPicker;
    this.mainViewContainer = mainViewContainer;
    this.minPicker = minPicker;
    this.secPicker = secPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build layout params
    // suited to that parent, while the root is added only once, on the next line.
    View root = inflater.inflate(R.layout.layout_bottom_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTimerViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it can report which view was absent. For example, if blackView is found but
    // cancelButton is not, id equals R.id.cancelButton and no later id is looked up.
    missingId: {
      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.horizontalTimerListView;
      RecyclerView horizontalTimerListView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTimerListView == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.mainViewContainer;
      LinearLayout mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.minPicker;
      NumberPicker minPicker = ViewBindings.findChildViewById(rootView, id);
      if (minPicker == null) {
        break missingId;
      }

      id = R.id.secPicker;
      NumberPicker secPicker = ViewBindings.findChildViewById(rootView, id);
      if (secPicker == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new BottomTimerViewBinding((RelativeLayout) rootView, blackView, cancelButton,
          doneButton, horizontalTimerListView, hourPicker, mainViewContainer, minPicker, secPicker);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
