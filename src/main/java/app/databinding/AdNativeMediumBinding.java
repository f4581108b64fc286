/*
 * Gives typed access to the ad_native_medium layout, whose root is a Google Mobile Ads
 * NativeAdView. Either inflate overload parses the layout and passes its root to bind. bind looks
 * up seven children by id in a fixed order: the label, call button, icon, price, rating bar,
 * subtitle and title. It then uses the root itself as mediumNativeAdView, so that field and
 * rootView hold the same instance. A missing child stops the binding with a NullPointerException
 * that names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class AdNativeMediumBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView adTextLabel;

    @NonNull
    public final AppCompatTextView mediumAdCallButton;

    @NonNull
    public final CornerImageView mediumAdIcon;

    @NonNull
    public final AppCompatTextView mediumAdPrice;

    @NonNull
    public final AppCompatRatingBar mediumAdRatingBar;

    @NonNull
    public final AppCompatTextView mediumAdSubTitle;

    @NonNull
    public final AppCompatTextView mediumAdTitle;

    /**
     * Same instance as rootView, since bind fills both from the root; either can be used where the
     * ad container is needed.
     */
    @NonNull
    public final NativeAdView mediumNativeAdView;

    /**
     * Stores the references as given without checking them; when called from bind, rootView and
     * mediumNativeAdView are the same object.
     */
    public AdNativeMediumBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView adTextLabel, @NonNull AppCompatTextView mediumAdCallButton,
            @NonNull CornerImageView mediumAdIcon, @NonNull AppCompatTextView mediumAdPrice,
            @NonNull AppCompatRatingBar mediumAdRatingBar,
            @NonNull AppCompatTextView mediumAdSubTitle, @NonNull AppCompatTextView mediumAdTitle,
            @NonNull NativeAdView mediumNativeAdView) {
        this.rootView = rootView;
        this.adTextLabel = adTextLabel;
        this.mediumAdCallButton = mediumAdCallButton;
        this.mediumAdIcon = mediumAdIcon;
        this.mediumAdPrice = mediumAdPrice;
        this.mediumAdRatingBar = mediumAdRatingBar;
        this.mediumAdSubTitle = mediumAdSubTitle;
        this.mediumAdTitle = mediumAdTitle;
        this.mediumNativeAdView = mediumNativeAdView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params while inflating; attaching is a later addView call,
     * so a true flag with a null parent throws NullPointerException.
     */
    @NonNull
    public static AdNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_native_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each lookup so a break leaves it holding the failing view's id.
     * Lookups are ordered, so with mediumAdIcon and mediumAdTitle both absent only mediumAdIcon is
     * reported.
     */
    @NonNull
    public static AdNativeMediumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.adTextLabel;
            AppCompatTextView adTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (adTextLabel == null) {
                break missingId;
            }

            id = R.id.mediumAdCallButton;
            AppCompatTextView mediumAdCallButton = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdCallButton == null) {
                break missingId;
            }

            id = R.id.mediumAdIcon;
            CornerImageView mediumAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdIcon == null) {
                break missingId;
            }

            id = R.id.mediumAdPrice;
            AppCompatTextView mediumAdPrice = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdPrice == null) {
                break missingId;
            }

            id = R.id.mediumAdRatingBar;
            AppCompatRatingBar mediumAdRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdRatingBar == null) {
                break missingId;
            }

            id = R.id.mediumAdSubTitle;
            AppCompatTextView mediumAdSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdSubTitle == null) {
                break missingId;
            }

            id = R.id.mediumAdTitle;
            AppCompatTextView mediumAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (mediumAdTitle == null) {
                break missingId;
            }

            // The ad view is the root itself, so it is cast rather than searched for; a root that
            // is not a NativeAdView throws ClassCastException here, after all seven lookups have
            // succeeded.
            NativeAdView mediumNativeAdView = (NativeAdView) rootView;

            // The root is passed twice, as rootView and as mediumNativeAdView.
            return new AdNativeMediumBinding((NativeAdView) rootView, adTextLabel,
                    mediumAdCallButton, mediumAdIcon, mediumAdPrice, mediumAdRatingBar,
                    mediumAdSubTitle, mediumAdTitle, mediumNativeAdView);
        }
        // Only reached via a break; the name has the form package:type/entry, e.g.
        // com.lorvevex.musicplayer:id/mediumAdPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
