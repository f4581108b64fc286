/*
 * Gives typed access to the views of the multiple-song selection screen layout. Either inflate
 * overload builds the tree from R.layout.activity_select_multiple_song and passes its root to
 * bind. bind finds eleven required child views by id and hands them, with the root, to the
 * constructor. Any id the layout lacks ends bind with a NullPointerException naming it, so both
 * sides must keep the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivitySelectMultipleSongBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts its argument to RelativeLayout, so the layout's top element
     * must remain a RelativeLayout or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView addButton;

    @NonNull
    public final LinearLayout addToPlaylistButton;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout bottomToolContainer;

    @NonNull
    public final LinearLayout deleteButton;

    @NonNull
    public final LinearLayout selectAllContainer;

    @NonNull
    public final AppCompatImageView selectAllRadioButton;

    @NonNull
    public final RecyclerView songListView;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final ImageView viewDisable;

    /**
     * Assigns each reference once and checks none; bind is the path that guarantees all of them
     * are non-null.
     */
    public ActivitySelectMultipleSongBinding(@NonNull RelativeLayout rootView,
                                             @NonNull AppCompatTextView addButton,
                                             @NonNull LinearLayout addToPlaylistButton,
                                             @NonNull AppCompatImageView backButton,
                                             @NonNull LinearLayout bottomToolContainer,
                                             @NonNull LinearLayout deleteButton,
                                             @NonNull LinearLayout selectAllContainer,
                                             @NonNull AppCompatImageView selectAllRadioButton,
                                             @NonNull RecyclerView songListView,
                                             @NonNull AppCompatTextView titleLabel,
                                             @NonNull RelativeLayout topBar,
                                             @NonNull ImageView viewDisable) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addToPlaylistButton = addToPlaylistButton;
        this.backButton = backButton;
        this.bottomToolContainer = bottomToolContainer;
        this.deleteButton = deleteButton;
        this.selectAllContainer = selectAllContainer;
        this.selectAllRadioButton = selectAllRadioButton;
        this.songListView = songListView;
        this.titleLabel = titleLabel;
        this.topBar = topBar;
        this.viewDisable = viewDisable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMultipleSongBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no parent-generated layout params and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMultipleSongBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root. The parent, when
        // given, is used only to generate layout params, and attaching is done explicitly
        // afterwards rather than by the inflater.
        View root = inflater.inflate(R.layout.activity_select_multiple_song, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws even though the root is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMultipleSongBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The block is left by break as soon as a lookup returns null. Because id was set just
        // before that lookup, it names the missing view when control reaches the throw.
        missingId: {
            // The order of lookups decides which id is reported when several are missing:
            // addButton first, viewDisable last.
            id = R.id.addButton;
            AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.addToPlaylistButton;
            LinearLayout addToPlaylistButton = ViewBindings.findChildViewById(rootView, id);
            if (addToPlaylistButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottomToolContainer;
            LinearLayout bottomToolContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolContainer == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.selectAllContainer;
            LinearLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectAllContainer == null) {
                break missingId;
            }

            id = R.id.selectAllRadioButton;
            AppCompatImageView selectAllRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAllRadioButton == null) {
                break missingId;
            }

            id = R.id.songListView;
            RecyclerView songListView = ViewBindings.findChildViewById(rootView, id);
            if (songListView == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.viewDisable;
            ImageView viewDisable = ViewBindings.findChildViewById(rootView, id);
            if (viewDisable == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new ActivitySelectMultipleSongBinding((RelativeLayout) rootView, addButton,
                    addToPlaylistButton, backButton, bottomToolContainer, deleteButton, selectAllContainer,
                    selectAllRadioButton, songListView, titleLabel, topBar, viewDisable);
        }
        // getResourceName gives the id's name as package:id/entry. With addButton and
        // addToPlaylistButton present but backButton absent, id is R.id.backButton and the message
        // ends in id/backButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
