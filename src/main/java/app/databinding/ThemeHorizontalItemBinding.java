/*
 * Binds an inflated R.layout.item_theme_horizontal tree. The root is a FrameLayout with two
 * required CornerImageView descendants. inflate builds the tree, attaches it to a parent only on
 * request, and passes it to bind. bind resolves both IDs and constructs the binding, or throws
 * with the name of the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class ThemeHorizontalItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CornerImageView iconCheck;

    @NonNull
    public final CornerImageView thumbColorImageView;

    /**
     * The constructor stores references only. It relies on bind for views that are present and of
     * the right types.
     */
    public ThemeHorizontalItemBinding(@NonNull FrameLayout rootView,
            @NonNull CornerImageView iconCheck, @NonNull CornerImageView thumbColorImageView) {
        this.rootView = rootView;
        this.iconCheck = iconCheck;
        this.thumbColorImageView = thumbColorImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the result is detached and carries no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attachToRoot false keeps the returned view as the inflated
        // FrameLayout. It still lets the parent shape its layout params.
        View root = inflater.inflate(R.layout.item_theme_horizontal, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeHorizontalItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its ID.
        int id;
        // On a break, id holds the ID of the failed lookup. iconCheck is checked first, so it is
        // the one reported if both are missing.
        missingId: {
            id = R.id.iconCheck;
            CornerImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.thumbColorImageView;
            CornerImageView thumbColorImageView = ViewBindings.findChildViewById(rootView, id);
            if (thumbColorImageView == null) {
                break missingId;
            }

            // This runs only after both views are found. The root must be a FrameLayout, or the
            // cast throws ClassCastException.
            return new ThemeHorizontalItemBinding((FrameLayout) rootView, iconCheck,
                    thumbColorImageView);
        }
        // getResourceName gives the ID's readable name for the message. The exception ensures no
        // binding with a missing view is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
