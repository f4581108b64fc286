package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

import r4.c_2;
import r4.d_2;

/**
 * Views of the ad_native_small layout, whose root must be a NativeAdView.
 */
public final class SmallNativeAdBinding implements c_2 {
  @g.m0_2
  public final NativeAdView rootView;

  @g.m0_2
  public final AppCompatTextView adTextLabel;

  @g.m0_2
  public final AppCompatTextView smallAdCallButton;

  @g.m0_2
  public final CornerImageView smallAdIcon;

  @g.m0_2
  public final AppCompatTextView smallAdPrice;

  @g.m0_2
  public final AppCompatRatingBar smallAdRatingBar;

  @g.m0_2
  public final AppCompatTextView smallAdSubTitle;

  @g.m0_2
  public final AppCompatTextView smallAdTitle;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @g.m0_2
  public final NativeAdView nativeAdContainer;

  public SmallNativeAdBinding(@g.m0_2 NativeAdView rootView,
      @g.m0_2 AppCompatTextView adTextLabel, @g.m0_2 AppCompatTextView smallAdCallButton,
      @g.m0_2 CornerImageView smallAdIcon, @g.m0_2 AppCompatTextView smallAdPrice,
      @g.m0_2 AppCompatRatingBar smallAdRatingBar, @g.m0_2 AppCompatTextView smallAdSubTitle,
      @g.m0_2 AppCompatTextView smallAdTitle, @g.m0_2 NativeAdView smallNativeAdView) {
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
  @g.m0_2
  public NativeAdView a() {
    return rootView;
  }

  @g.m0_2
  public static SmallNativeAdBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static SmallNativeAdBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; passing parent still
    // lets its layout parameters apply.
    View root = inflater.inflate(R.layout.ad_native_small, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static SmallNativeAdBinding bind(@g.m0_2 View rootView) {
    // Tracks the id being checked; the first null result breaks out and this id goes into the
    // message.
    int id;
    missingId: {
      id = R.id.adTextLabel;
      AppCompatTextView adTextLabel = d_2.a(rootView, id);
      if (adTextLabel == null) {
        break missingId;
      }

      id = R.id.smallAdCallButton;
      AppCompatTextView smallAdCallButton = d_2.a(rootView, id);
      if (smallAdCallButton == null) {
        break missingId;
      }

      id = R.id.smallAdIcon;
      CornerImageView smallAdIcon = d_2.a(rootView, id);
      if (smallAdIcon == null) {
        break missingId;
      }

      id = R.id.smallAdPrice;
      AppCompatTextView smallAdPrice = d_2.a(rootView, id);
      if (smallAdPrice == null) {
        break missingId;
      }

      id = R.id.smallAdRatingBar;
      AppCompatRatingBar smallAdRatingBar = d_2.a(rootView, id);
      if (smallAdRatingBar == null) {
        break missingId;
      }

      id = R.id.smallAdSubTitle;
      AppCompatTextView smallAdSubTitle = d_2.a(rootView, id);
      if (smallAdSubTitle == null) {
        break missingId;
      }

      id = R.id.smallAdTitle;
      AppCompatTextView smallAdTitle = d_2.a(rootView, id);
      if (smallAdTitle == null) {
        break missingId;
      }

      // Checked after all child ids, so a missing child is reported before a wrong root type
      // raises ClassCastException.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      return new SmallNativeAdBinding((NativeAdView) rootView, adTextLabel, smallAdCallButton,
          smallAdIcon, smallAdPrice, smallAdRatingBar, smallAdSubTitle, smallAdTitle,
          nativeAdContainer);
    }
    // Only reachable by break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
