/*
 * Gives typed access to one row of the item_song_for_add layout: a FrameLayout root with a check
 * icon, a thumbnail, a song name and a subtitle. Inflating parses the layout and passes the root
 * to bind. bind finds the four children by id in a fixed order and either returns a holder of
 * final references or throws a NullPointerException naming the first view that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class ItemSongForAddBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icCheck;

    @NonNull
    public final CornerImageView imageThumb;

    @NonNull
    public final AppCompatTextView songNameLabel;

    @NonNull
    public final AppCompatTextView subTitleLabel;

    /**
     * Stores the references as given without checks; bind has already confirmed all four were
     * found.
     */
    public ItemSongForAddBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icCheck,
            @NonNull CornerImageView imageThumb, @NonNull AppCompatTextView songNameLabel,
            @NonNull AppCompatTextView subTitleLabel) {
        this.rootView = rootView;
        this.icCheck = icCheck;
        this.imageThumb = imageThumb;
        this.songNameLabel = songNameLabel;
        this.subTitleLabel = subTitleLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSongForAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout params during inflation; attaching happens afterwards
     * through addView, so a true flag with a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemSongForAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_song_for_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its id, so a break leaves id naming the failing view. With icCheck
     * and songNameLabel both absent, icCheck is reported because it is searched first.
     */
    @NonNull
    public static ItemSongForAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.icCheck;
            AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
            if (icCheck == null) {
                break missingId;
            }

            id = R.id.imageThumb;
            // The thumbnail is looked up as a CornerImageView, and the result is stored under that
            // type.
            CornerImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
            if (imageThumb == null) {
                break missingId;
            }

            id = R.id.songNameLabel;
            AppCompatTextView songNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (songNameLabel == null) {
                break missingId;
            }

            id = R.id.subTitleLabel;
            AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLabel == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException after all four
            // lookups succeed.
            return new ItemSongForAddBinding((FrameLayout) rootView, icCheck, imageThumb,
                    songNameLabel, subTitleLabel);
        }
        // Only reached via a break; the name has the package:type/entry form, e.g.
        // com.lorvevex.musicplayer:id/imageThumb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
