/*
 * Binds the views of an inflated R.layout.activity_artist_details tree. It keeps the
 * RelativeLayout root and eight required descendants in final public fields. Callers either
 * inflate the layout through one of the inflate overloads or pass a finished tree to bind. Both
 * paths meet in bind, which resolves each ID and builds the object only once every view is
 * present. Apart from these view references, the class shares no state.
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

public final class ArtistDetailsBinding implements ViewBinding {
    /**
     * bind obtains this RelativeLayout by casting the view it was given, so a root of any other
     * type fails there.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView selectSongButton;

    @NonNull
    public final LinearLayout shuffleButton;

    @NonNull
    public final AppCompatTextView shuffleLabel;

    @NonNull
    public final RecyclerView songListView;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout topButtonContainer;

    /**
     * The constructor stores references without checking them. The non-null guarantee comes from
     * bind, which calls it only after every lookup has succeeded.
     */
    public ArtistDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView backButton,
            @NonNull AppCompatImageView selectSongButton,
            @NonNull LinearLayout shuffleButton,
            @NonNull AppCompatTextView shuffleLabel,
            @NonNull RecyclerView songListView,
            @NonNull AppCompatTextView titleLabel,
            @NonNull RelativeLayout topBar,
            @NonNull RelativeLayout topButtonContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.selectSongButton = selectSongButton;
        this.shuffleButton = shuffleButton;
        this.shuffleLabel = shuffleLabel;
        this.songListView = songListView;
        this.titleLabel = titleLabel;
        this.topBar = topBar;
        this.topButtonContainer = topButtonContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation gives the root no layout params from a parent and attaches it
        // nowhere. Attaching getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type produce the root's layout
        // params while keeping the inflated root as the return value. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_artist_details, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException, so a
            // parent must accompany true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtistDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its ID.
        int id;
        // Breaking out of this block skips the constructor and goes to the error path. At that
        // point id names the first view that was not found.
        missingId: {
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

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

            // Example: if songListView is absent but all earlier views exist, the break occurs
            // here and the message names songListView even if later views are also missing.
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

            id = R.id.topButtonContainer;
            RelativeLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (topButtonContainer == null) {
                break missingId;
            }

            // The cast runs only after all eight views have been found, so a wrong root type
            // surfaces as ClassCastException, not as a missing-view error.
            return new ArtistDetailsBinding((RelativeLayout) rootView, backButton, selectSongButton,
                    shuffleButton, shuffleLabel, songListView, titleLabel, topBar,
                    topButtonContainer);
        }
        // Converts the integer ID into its resource name so the exception message shows which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends the call, so no binding with an absent view is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
