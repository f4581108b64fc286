package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.SimpleProgressView;

import g.m0_2;
import g.o0_2;
import r4.c_2;
import r4.d_2;

/**
 * Holds the root of R.layout.activity_base and fourteen views. Thirteen are looked up by id, and
 * baseRootView is the root itself.
 */
public final class ActivityBaseBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final FrameLayout baseBannerAdContainer;

  @m0_2
  public final RelativeLayout baseRootView;

  @m0_2
  public final AppCompatTextView baseTopNoticeView;

  @m0_2
  public final RelativeLayout bottomNowPlayingView;

  @m0_2
  public final SimpleProgressView bottomProgressBar;

  @m0_2
  public final AppCompatImageView bottomThumbImageView;

  @m0_2
  public final FrameLayout contentContainer;

  @m0_2
  public final AppCompatImageView imageThemeBg;

  @m0_2
  public final AppCompatImageView playAndPauseButton;

  @m0_2
  public final FrameLayout progressLayout;

  @m0_2
  public final AppCompatImageView showNowList;

  @m0_2
  public final AppCompatTextView songNameLabel;

  @m0_2
  public final View statusBarCoverView;

  @m0_2
  public final AppCompatTextView subTitleLabel;

  public ActivityBaseBinding(@m0_2 RelativeLayout rootView,
      @m0_2 FrameLayout baseBannerAdContainer, @m0_2 RelativeLayout baseRootView,
      @m0_2 AppCompatTextView baseTopNoticeView,
      @m0_2 RelativeLayout bottomNowPlayingView, @m0_2 SimpleProgressView bottomProgressBar,
      @m0_2 AppCompatImageView bottomThumbImageView, @m0_2 FrameLayout contentContainer,
      @m0_2 AppCompatImageView imageThemeBg, @m0_2 AppCompatImageView playAndPauseButton,
      @m0_2 FrameLayout progressLayout, @m0_2 AppCompatImageView showNowList,
      @m0_2 AppCompatTextView songNameLabel, @m0_2 View statusBarCoverView,
      @m0_2 AppCompatTextView subTitleLabel) {
    // When built by bind, rootView and baseRootView hold the same object.
    this.rootView = rootView;
    this.baseBannerAdContainer = baseBannerAdContainer;
    this.baseRootView = baseRootView;
    this.baseTopNoticeView = baseTopNoticeView;
    this.bottomNowPlayingView = bottomNowPlayingView;
    this.bottomProgressBar = bottomProgressBar;
    this.bottomThumbImageView = bottomThumbImageView;
    this.contentContainer = contentContainer;
    this.imageThemeBg = imageThemeBg;
    this.playAndPauseButton = playAndPauseButton;
    this.progressLayout = progressLayout;
    this.showNowList = showNowList;
    this.songNameLabel = songNameLabel;
    this.statusBarCoverView = statusBarCoverView;
    this.subTitleLabel = subTitleLabel;
  }

  /**
   * Returns the view bind was given, never a parent it was attached to.
   */
  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static ActivityBaseBinding inflate(@m0_2 LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityBaseBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the root rather than parent. A non-null parent still
    // supplies the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityBaseBinding bind(@m0_2 View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each success falls through to the return, so leaving the block means id holds the first
    // missing view.
    missingId: {
      id = R.id.baseBannerAdContainer;
      FrameLayout baseBannerAdContainer = d_2.a(rootView, id);
      if (baseBannerAdContainer == null) {
        break missingId;
      }

      // The root view itself is the baseRootView.
      RelativeLayout baseRootView = (RelativeLayout) rootView;

      // id was not updated for the cast above. A root that is not a RelativeLayout therefore
      // throws ClassCastException after the baseBannerAdContainer check, never the missing-view
      // message.
      id = R.id.baseTopNoticeView;
      AppCompatTextView baseTopNoticeView = d_2.a(rootView, id);
      if (baseTopNoticeView == null) {
        break missingId;
      }

      id = R.id.bottomNowPlayingView;
      RelativeLayout bottomNowPlayingView = d_2.a(rootView, id);
      if (bottomNowPlayingView == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      SimpleProgressView bottomProgressBar = d_2.a(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomThumbImageView;
      AppCompatImageView bottomThumbImageView = d_2.a(rootView, id);
      if (bottomThumbImageView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = d_2.a(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imageThemeBg;
      AppCompatImageView imageThemeBg = d_2.a(rootView, id);
      if (imageThemeBg == null) {
        break missingId;
      }

      id = R.id.playAndPauseButton;
      AppCompatImageView playAndPauseButton = d_2.a(rootView, id);
      if (playAndPauseButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = d_2.a(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.showNowList;
      AppCompatImageView showNowList = d_2.a(rootView, id);
      if (showNowList == null) {
        break missingId;
      }

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = d_2.a(rootView, id);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.statusBarCoverView;
      View statusBarCoverView = d_2.a(rootView, id);
      if (statusBarCoverView == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = d_2.a(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      // The root is cast a second time here. This cast cannot fail once the earlier one has
      // passed.
      return new ActivityBaseBinding((RelativeLayout) rootView, baseBannerAdContainer,
          baseRootView, baseTopNoticeView, bottomNowPlayingView, bottomProgressBar,
          bottomThumbImageView, contentContainer, imageThemeBg, playAndPauseButton, progressLayout,
          showNowList, songNameLabel, statusBarCoverView, subTitleLabel);
    }
    // The message names the view in "package:id/entry" form, for example ending in
    // ":id/songNameLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
