/*
 * Gives typed access to the ad_native_max layout, whose root is a Google Mobile Ads NativeAdView.
 * Inflating parses the layout and hands the root to bind. bind searches for nine children by id in
 * a fixed order: the label, call button, icon, media view, price, rating bar, subtitle, title and
 * rating container. It reuses the root itself as maxNativeAdView instead of searching for it, so
 * rootView and maxNativeAdView refer to the same object. If any search comes back empty, no holder
 * is built and a NullPointerException names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class AdNativeMaxBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView adTextLabel;

    @NonNull
    public final AppCompatTextView maxAdCallButton;

    @NonNull
    public final CornerImageView maxAdIcon;

    /**
     * The ad's media area, typed as the Mobile Ads MediaView so the lookup result can be stored
     * without a cast.
     */
    @NonNull
    public final MediaView maxAdMediaView;

    @NonNull
    public final AppCompatTextView maxAdPrice;

    @NonNull
    public final AppCompatRatingBar maxAdRatingBar;

    @NonNull
    public final AppCompatTextView maxAdSubTitle;

    @NonNull
    public final AppCompatTextView maxAdTitle;

    /**
     * Same object as rootView, because bind fills both from the root; code wanting the ad
     * container can use either field.
     */
    @NonNull
    public final NativeAdView maxNativeAdView;

    @NonNull
    public final LinearLayout ratingContainer;

    /**
     * Stores the references as given with no checks; through bind, rootView and maxNativeAdView
     * arrive as the same instance.
     */
    public AdNativeMaxBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView adTextLabel, @NonNull AppCompatTextView maxAdCallButton,
            @NonNull CornerImageView maxAdIcon, @NonNull MediaView maxAdMediaView,
            @NonNull AppCompatTextView maxAdPrice, @NonNull AppCompatRatingBar maxAdRatingBar,
            @NonNull AppCompatTextView maxAdSubTitle, @NonNull AppCompatTextView maxAdTitle,
            @NonNull NativeAdView maxNativeAdView, @NonNull LinearLayout ratingContainer) {
        this.rootView = rootView;
        this.adTextLabel = adTextLabel;
        this.maxAdCallButton = maxAdCallButton;
        this.maxAdIcon = maxAdIcon;
        this.maxAdMediaView = maxAdMediaView;
        this.maxAdPrice = maxAdPrice;
        this.maxAdRatingBar = maxAdRatingBar;
        this.maxAdSubTitle = maxAdSubTitle;
        this.maxAdTitle = maxAdTitle;
        this.maxNativeAdView = maxNativeAdView;
        this.ratingContainer = ratingContainer;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation; attaching is a separate addView, so
     * asking to attach with a null parent throws NullPointerException.
     */
    @NonNull
    public static AdNativeMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_native_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before every lookup so a break leaves it naming the failing view. Order matters
     * for the report: if both maxAdPrice and ratingContainer are absent, only maxAdPrice is named.
     */
    @NonNull
    public static AdNativeMaxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.adTextLabel;
            AppCompatTextView adTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (adTextLabel == null) {
                break missingId;
            }

            id = R.id.maxAdCallButton;
            AppCompatTextView maxAdCallButton = ViewBindings.findChildViewById(rootView, id);
            if (maxAdCallButton == null) {
                break missingId;
            }

            id = R.id.maxAdIcon;
            CornerImageView maxAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (maxAdIcon == null) {
                break missingId;
            }

            id = R.id.maxAdMediaView;
            MediaView maxAdMediaView = ViewBindings.findChildViewById(rootView, id);
            if (maxAdMediaView == null) {
                break missingId;
            }

            id = R.id.maxAdPrice;
            AppCompatTextView maxAdPrice = ViewBindings.findChildViewById(rootView, id);
            if (maxAdPrice == null) {
                break missingId;
            }

            id = R.id.maxAdRatingBar;
            AppCompatRatingBar maxAdRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (maxAdRatingBar == null) {
                break missingId;
            }

            id = R.id.maxAdSubTitle;
            AppCompatTextView maxAdSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxAdSubTitle == null) {
                break missingId;
            }

            id = R.id.maxAdTitle;
            AppCompatTextView maxAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxAdTitle == null) {
                break missingId;
            }

            // The ad view is the root itself, so it is cast rather than looked up. This cast sits
            // before the ratingContainer check, so a root that is not a NativeAdView throws
            // ClassCastException before a missing ratingContainer could be reported.
            NativeAdView maxNativeAdView = (NativeAdView) rootView;

            id = R.id.ratingContainer;
            LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingContainer == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as maxNativeAdView.
            return new AdNativeMaxBinding((NativeAdView) rootView, adTextLabel, maxAdCallButton,
                    maxAdIcon, maxAdMediaView, maxAdPrice, maxAdRatingBar, maxAdSubTitle, maxAdTitle,
                    maxNativeAdView, ratingContainer);
        }
        // Only reached via a break; getResourceName yields package:type/entry, e.g.
        // com.lorvevex.musicplayer:id/maxAdMediaView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
