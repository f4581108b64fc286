/*
 * Gives typed access to one row of the item_playlist layout: a RelativeLayout root holding a
 * thumbnail, title, subtitle and more button. Inflating parses the layout and hands its root to
 * bind. bind finds the four children by id in a fixed order and either builds the holder or throws
 * a NullPointerException naming the first absent view.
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

public final class ItemPlaylistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatTextView subTitleLabel;

    @NonNull
    public final AppCompatImageView thumbImageView;

    @NonNull
    public final AppCompatTextView titleLabel;

    /**
     * Stores the references as given with no checks; bind has already confirmed that each lookup
     * succeeded.
     */
    public ItemPlaylistBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView moreButton, @NonNull AppCompatTextView subTitleLabel,
            @NonNull AppCompatImageView thumbImageView, @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.subTitleLabel = subTitleLabel;
        this.thumbImageView = thumbImageView;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is passed it only supplies layout params; the row is attached by a separate
     * addView, and a true flag with a null parent throws NullPointerException there.
     */
    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each search, so a break leaves it naming the view not found. If
     * subTitleLabel and titleLabel are both missing, subTitleLabel is reported because it is
     * checked first.
     */
    @NonNull
    public static ItemPlaylistBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.moreButton;
            AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.subTitleLabel;
            AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLabel == null) {
                break missingId;
            }

            id = R.id.thumbImageView;
            AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
            if (thumbImageView == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after all four lookups have passed.
            return new ItemPlaylistBinding((RelativeLayout) rootView, moreButton, subTitleLabel,
                    thumbImageView, titleLabel);
        }
        // Only reached by a break; the name uses package:type/entry form, e.g.
        // com.lorvevex.musicplayer:id/thumbImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
