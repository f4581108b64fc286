/*
 * Gives typed access to the activity_web_you_tube layout: its RelativeLayout root, back button,
 * title label, top bar and WebView. Inflating parses the layout and passes the root to bind. bind
 * finds the four children by id in a fixed order and either returns a holder of final references
 * or throws a NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class ActivityWebYouTubeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final WebView youtubeWebView;

    /**
     * Stores the references as given with no checks; bind has already verified each lookup
     * returned a view.
     */
    public ActivityWebYouTubeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleLabel,
            @NonNull RelativeLayout topBar, @NonNull WebView youtubeWebView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleLabel = titleLabel;
        this.topBar = topBar;
        this.youtubeWebView = youtubeWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebYouTubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout params during inflation; attaching happens through addView
     * afterwards, so a true flag with a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityWebYouTubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_you_tube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each search, so after a break it names the failing view. With
     * titleLabel and youtubeWebView both missing, the message reports titleLabel because it is
     * checked first.
     */
    @NonNull
    public static ActivityWebYouTubeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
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

            // The WebView is only located here; nothing in this class configures it or loads
            // content into it.
            id = R.id.youtubeWebView;
            WebView youtubeWebView = ViewBindings.findChildViewById(rootView, id);
            if (youtubeWebView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws ClassCastException once all
            // four children have been found.
            return new ActivityWebYouTubeBinding((RelativeLayout) rootView, backButton, titleLabel,
                    topBar, youtubeWebView);
        }
        // Only reached by a break; the name comes back as package:type/entry, such as
        // com.lorvevex.musicplayer:id/topBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
