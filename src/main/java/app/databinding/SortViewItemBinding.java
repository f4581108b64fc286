/*
 * Binds an inflated R.layout.item_sort_view tree: a RelativeLayout root with two required
 * descendants. inflate creates the tree and attaches it to a parent if asked, then hands it to
 * bind. bind returns a binding only when both views are found and otherwise throws, naming the one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class SortViewItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatImageView radioButton;

    /**
     * The constructor copies its three references without checks. bind supplies views it has
     * already found.
     */
    public SortViewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView nameLabel, @NonNull AppCompatImageView radioButton) {
        this.rootView = rootView;
        this.nameLabel = nameLabel;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned even when a parent is given. A
        // parent passed with attachToParent false still supplies layout params while attaching is
        // left to the caller.
        View root = inflater.inflate(R.layout.item_sort_view, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortViewItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its ID.
        int id;
        // nameLabel is checked first. If both views are absent, nameLabel is the one reported.
        missingId: {
            id = R.id.nameLabel;
            AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.radioButton;
            AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root must be a RelativeLayout, or the
            // cast throws ClassCastException.
            return new SortViewItemBinding((RelativeLayout) rootView, nameLabel, radioButton);
        }
        // The numeric ID is turned into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
