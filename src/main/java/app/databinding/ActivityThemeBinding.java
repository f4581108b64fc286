/*
 * Gives typed access to the views of the activity_theme layout. Either inflate overload parses
 * that layout and hands its root to bind. bind looks up six children by id in a fixed order, wraps
 * the preview child in its own ThemePreviewBinding, and builds the holder only when all six are
 * found. getRoot returns the same root object that bind received, and each field points into that
 * one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout bannerAdContainer;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RecyclerView themeListView;

    /**
     * Holds the nested binding for the preview child rather than the raw view, so the preview's
     * inner views are reached through this object.
     */
    @NonNull
    public final ThemePreviewBinding themePreviewView;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Stores the references as given without checking them; bind is the path that has already
     * confirmed each view exists before calling here.
     */
    public ActivityThemeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backButton,
            @NonNull FrameLayout bannerAdContainer, @NonNull View bottomLine,
            @NonNull RecyclerView themeListView, @NonNull ThemePreviewBinding themePreviewView,
            @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.bottomLine = bottomLine;
        this.themeListView = themeListView;
        this.themePreviewView = themePreviewView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is left unattached.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, when given, only supplies layout params during inflation; attaching is done
     * separately by addView so bind sees the same root either way. Passing true with a null parent
     * throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a break leaves id holding exactly the view that was
     * not found. Because lookups run top to bottom, if both backButton and topBar are absent only
     * backButton is reported.
     */
    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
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

            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.themeListView;
            RecyclerView themeListView = ViewBindings.findChildViewById(rootView, id);
            if (themeListView == null) {
                break missingId;
            }

            // The preview child is fetched as a plain View and then handed to
            // ThemePreviewBinding.bind, which runs before topBar is looked up.
            id = R.id.themePreviewView;
            View themePreviewView = ViewBindings.findChildViewById(rootView, id);
            if (themePreviewView == null) {
                break missingId;
            }
            ThemePreviewBinding binding_themePreviewView = ThemePreviewBinding.bind(themePreviewView);

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here with ClassCastException after every lookup has passed.
            return new ActivityThemeBinding((RelativeLayout) rootView, backButton, bannerAdContainer,
                    bottomLine, themeListView, binding_themePreviewView, topBar);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form, e.g.
        // com.lorvevex.musicplayer:id/bannerAdContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
