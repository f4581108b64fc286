/*
 * Gives typed access to the views of the search screen layout. Either inflate overload builds the
 * tree from R.layout.activity_search and passes its root to bind. bind looks up the ten required
 * child views by id and hands them, with the root, to the constructor. If any id is absent, bind
 * throws a NullPointerException naming it, so the layout and this class must declare the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to RelativeLayout, so the layout's top
     * element must stay a RelativeLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout bannerAdContainer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final RelativeLayout searchFromYoutubeButton;

    @NonNull
    public final AppCompatTextView searchFromYoutubeQuery;

    @NonNull
    public final AppCompatTextView searchFromYoutubeTitle;

    @NonNull
    public final RecyclerView searchListView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final AppCompatImageView youtubeIcon;

    /**
     * Stores the references without checking them; going through bind is what ensures none of them
     * is null.
     */
    public ActivitySearchBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatImageView backButton,
                                 @NonNull FrameLayout bannerAdContainer,
                                 @NonNull AppCompatImageView closeButton,
                                 @NonNull AppCompatEditText searchEditText,
                                 @NonNull RelativeLayout searchFromYoutubeButton,
                                 @NonNull AppCompatTextView searchFromYoutubeQuery,
                                 @NonNull AppCompatTextView searchFromYoutubeTitle,
                                 @NonNull RecyclerView searchListView,
                                 @NonNull RelativeLayout topBar,
                                 @NonNull AppCompatImageView youtubeIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.closeButton = closeButton;
        this.searchEditText = searchEditText;
        this.searchFromYoutubeButton = searchFromYoutubeButton;
        this.searchFromYoutubeQuery = searchFromYoutubeQuery;
        this.searchFromYoutubeTitle = searchFromYoutubeTitle;
        this.searchListView = searchListView;
        this.topBar = topBar;
        this.youtubeIcon = youtubeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here. The parent only supplies layout params for the
        // root, and attaching happens below, so root stays the layout's own top view instead of
        // the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
        // names that view for the message below, and the return inside the block is the only way
        // to skip the throw.
        missingId: {
            // Lookups go in this order, so if several views are missing, only the earliest listed
            // one is reported.
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bannerAdContainer;
            FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdContainer == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchFromYoutubeButton;
            RelativeLayout searchFromYoutubeButton = ViewBindings.findChildViewById(rootView, id);
            if (searchFromYoutubeButton == null) {
                break missingId;
            }

            id = R.id.searchFromYoutubeQuery;
            AppCompatTextView searchFromYoutubeQuery = ViewBindings.findChildViewById(rootView, id);
            if (searchFromYoutubeQuery == null) {
                break missingId;
            }

            id = R.id.searchFromYoutubeTitle;
            AppCompatTextView searchFromYoutubeTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchFromYoutubeTitle == null) {
                break missingId;
            }

            id = R.id.searchListView;
            RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
            if (searchListView == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.youtubeIcon;
            AppCompatImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIcon == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view.
            return new ActivitySearchBinding((RelativeLayout) rootView, backButton, bannerAdContainer,
                    closeButton, searchEditText, searchFromYoutubeButton, searchFromYoutubeQuery,
                    searchFromYoutubeTitle, searchListView, topBar, youtubeIcon);
        }
        // getResourceName turns the numeric id into a name like package:id/entry. If backButton,
        // bannerAdContainer and closeButton are found but searchEditText is not, id is
        // R.id.searchEditText and the message ends in id/searchEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
