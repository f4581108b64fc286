/*
 * Gives typed access to the views of the songs page layout. Either inflate overload builds the
 * tree from R.layout.page_songs and passes the root to bind. bind finds six required child views
 * by id and passes them, with the root, to the constructor; any missing id makes bind throw a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class PageSongsBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's top element must stay a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView selectSongButton;

    @NonNull
    public final LinearLayout shuffleButton;

    @NonNull
    public final AppCompatTextView shuffleLabel;

    @NonNull
    public final RecyclerView songListView;

    @NonNull
    public final AppCompatImageView sortButton;

    @NonNull
    public final RelativeLayout topButtonContainer;

    public PageSongsBinding(@NonNull RelativeLayout rootView,
                            @NonNull AppCompatImageView selectSongButton,
                            @NonNull LinearLayout shuffleButton,
                            @NonNull AppCompatTextView shuffleLabel,
                            @NonNull RecyclerView songListView,
                            @NonNull AppCompatImageView sortButton,
                            @NonNull RelativeLayout topButtonContainer) {
        this.rootView = rootView;
        this.selectSongButton = selectSongButton;
        this.shuffleButton = shuffleButton;
        this.shuffleLabel = shuffleLabel;
        this.songListView = songListView;
        this.sortButton = sortButton;
        this.topButtonContainer = topButtonContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageSongsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageSongsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the page's own root. A given parent only provides layout
        // params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.page_songs, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageSongsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before every lookup, so a null result breaks out with id naming that view. The
        // return inside the block is the only way past the throw.
        missingId: {
            // With several views missing, the first in this order, starting at selectSongButton,
            // is the one reported.
            id = R.id.selectSongButton;
            AppCompatImageView selectSongButton = ViewBindings.findChildViewById(rootView, id);
            if (selectSongButton == null) {
                break missingId;
            }

            id = R.id.shuffleButton;
            LinearLayout shuffleButton = ViewBindings.findChildViewById(rootView, id);
            if (shuffleButton == null) {
                break missingId;
            }

            id = R.id.shuffleLabel;
            AppCompatTextView shuffleLabel = ViewBindings.findChildViewById(rootView, id);
            if (shuffleLabel == null) {
                break missingId;
            }

            id = R.id.songListView;
            RecyclerView songListView = ViewBindings.findChildViewById(rootView, id);
            if (songListView == null) {
                break missingId;
            }

            id = R.id.sortButton;
            AppCompatImageView sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }

            id = R.id.topButtonContainer;
            RelativeLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (topButtonContainer == null) {
                break missingId;
            }

            return new PageSongsBinding((RelativeLayout) rootView, selectSongButton, shuffleButton,
                    shuffleLabel, songListView, sortButton, topButtonContainer);
        }
        // If selectSongButton and shuffleButton exist but shuffleLabel does not, id is
        // R.id.shuffleLabel and the resource name in the message ends in id/shuffleLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
