package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.musicplayer.R;

import r4.c_2;
import r4.d_2;

/**
 * Views of the ad_unified_new layout. Field names are camel-case forms of the snake_case ids, e.g.
 * ad_app_icon becomes adAppIcon.
 */
public final class UnifiedAdBinding implements c_2 {
  @g.m0_2
  public final NativeAdView rootView;

  @g.m0_2
  public final TextView adAdvertiser;

  @g.m0_2
  public final ImageView adAppIcon;

  @g.m0_2
  public final TextView adAttribution;

  @g.m0_2
  public final Button adCallToAction;

  @g.m0_2
  public final TextView adHeadline;

  @g.m0_2
  public final ImageView adImage;

  @g.m0_2
  public final RatingBar adStars;

  public UnifiedAdBinding(@g.m0_2 NativeAdView rootView, @g.m0_2 TextView adAdvertiser,
      @g.m0_2 ImageView adAppIcon, @g.m0_2 TextView adAttribution,
      @g.m0_2 Button adCallToAction, @g.m0_2 TextView adHeadline, @g.m0_2 ImageView adImage,
      @g.m0_2 RatingBar adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adStars = adStars;
  }

  @Override
  @g.m0_2
  public NativeAdView a() {
    return rootView;
  }

  @g.m0_2
  public static UnifiedAdBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static UnifiedAdBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // With attach false, LayoutInflater returns the layout root itself; with true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.ad_unified_new, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static UnifiedAdBinding bind(@g.m0_2 View rootView) {
    // Updated before each check; lookup stops at the first failure, so later ids are never tried.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = d_2.a(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = d_2.a(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = d_2.a(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = d_2.a(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = d_2.a(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = d_2.a(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = d_2.a(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // The root must be a NativeAdView or this cast throws ClassCastException.
      return new UnifiedAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adAttribution,
          adCallToAction, adHeadline, adImage, adStars);
    }
    // Reached only via break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
