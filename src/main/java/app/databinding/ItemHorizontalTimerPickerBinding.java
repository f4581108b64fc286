/*
 * Gives typed access to the single text label of the horizontal timer picker item layout, whose
 * root is a LinearLayout. The inflate overloads feed bind, which needs only the timeLabel view and
 * throws a NullPointerException naming its id when it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class ItemHorizontalTimerPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView timeLabel;

    public ItemHorizontalTimerPickerBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView timeLabel) {
        this.rootView = rootView;
        this.timeLabel = timeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHorizontalTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned view is the item's own root. Any parent only
        // supplies layout params, and attaching, which needs a non-null parent, follows.
        View root = inflater.inflate(R.layout.item_horizontal_timer_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalTimerPickerBinding bind(@NonNull View rootView) {
        int id = R.id.timeLabel;
        AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
        // With one required view, a plain null check stands in for the labeled block used in the
        // larger bindings.
        if (timeLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root handed to bind to be a LinearLayout.
        return new ItemHorizontalTimerPickerBinding((LinearLayout) rootView, timeLabel);
    }
}
