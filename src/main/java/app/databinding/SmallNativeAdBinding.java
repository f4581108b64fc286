/*
 * Holds the views of the ad_native_small layout so a small native ad can be filled without
 * repeated view lookups. Either inflate overload builds the layout and hands it to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first one that is
 * absent; otherwise it returns an instance holding all of them. The root must be a NativeAdView,
 * and nativeAdContainer ends up as that same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmallNativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adTextLabel;

  @NonNull
  public final AppCompatTextView smallAdCallButton;

  @NonNull
  public final CornerImageView smallAdIcon;

  @NonNull
  public final AppCompatTextView smallAdPrice;

  @NonNull
  public final AppCompatRatingBar smallAdRatingBar;

  @NonNull
  public final AppCompatTextView smallAdSubTitle;

  @NonNull
  public final AppCompatTextView smallAdTitle;

  /**
   * When built by bind this is the same view as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  /**
   * The last parameter is stored in nativeAdContainer, not in a field of its own name.
   */
  public SmallNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adTextLabel, @NonNull AppCompatTextView smallAdCallButton,
      @NonNull CornerImageView smallAdIcon, @NonNull AppCompatTextView smallAdPrice,
      @NonNull AppCompatRatingBar smallAdRatingBar, @NonNull AppCompatTextView smallAdSubTitle,
      @NonNull AppCompatTextView smallAdTitle, @NonNull NativeAdView smallNativeAdView) {
    this.rootView = rootView;
    this.adTextLabel = adTextLabel;
    this.smallAdCallButton = smallAdCallButton;
    this.smallAdIcon = smallAdIcon;
    this.smallAdPrice = smallAdPrice;
    this.smallAdRatingBar = smallAdRatingBar;
    this.smallAdSubTitle = smallAdSubTitle;
    this.smallAdTitle = smallAdTitle;
    this.nativeAdContainer = smallNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive layout params from parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its check, so a break out of this block leaves id holding the first
    // view not found, and the code after the block turns that into the error.
    missingId: {
      id = R.id.adTextLabel;
      AppCompatTextView adTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTextLabel == null) {
        break missingId;
      }

      id = R.id.smallAdCallButton;
      AppCompatTextView smallAdCallButton = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCallButton == null) {
        break missingId;
      }

      id = R.id.smallAdIcon;
      CornerImageView smallAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallAdIcon == null) {
        break missingId;
      }

      id = R.id.smallAdPrice;
      AppCompatTextView smallAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (smallAdPrice == null) {
        break missingId;
      }

      id = R.id.smallAdRatingBar;
      AppCompatRatingBar smallAdRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (smallAdRatingBar == null) {
        break missingId;
      }

      id = R.id.smallAdSubTitle;
      AppCompatTextView smallAdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallAdSubTitle == null) {
        break missingId;
      }

      id = R.id.smallAdTitle;
      AppCompatTextView smallAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallAdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NativeAdView.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      return new SmallNativeAdBinding((NativeAdView) rootView, adTextLabel, smallAdCallButton,
          smallAdIcon, smallAdPrice, smallAdRatingBar, smallAdSubTitle, smallAdTitle,
          nativeAdContainer);
    }
    // getResourceName returns a name of the form package:type/entry. For example, a missing
    // smallAdPrice gives a message ending in id/smallAdPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
