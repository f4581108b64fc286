/*
 * Holds typed references to the views of the activity_base layout, so callers reach them without
 * repeated ID lookups. The inflate overloads create the layout and pass its root to bind. bind
 * resolves every required child by ID, then either builds the binding or throws with the first
 * missing ID. The constructor only stores the references it receives, so a binding built through
 * bind has every field non-null, and the instance keeps no other state.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Through bind this is the same object as baseRootView, because both come from the single root
   * passed in; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseBannerAdContainer;

  @NonNull
  public final RelativeLayout baseRootView;

  @NonNull
  public final AppCompatTextView baseTopNoticeView;

  @NonNull
  public final RelativeLayout bottomNowPlayingView;

  @NonNull
  public final SimpleProgressView bottomProgressBar;

  @NonNull
  public final AppCompatImageView bottomThumbImageView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatImageView imageThemeBg;

  @NonNull
  public final AppCompatImageView playAndPauseButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final AppCompatImageView showNowList;

  @NonNull
  public final AppCompatTextView songNameLabel;

  @NonNull
  public final View statusBarCoverView;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  /**
   * Assigns each argument to its field as given. bind checks that each view exists before calling
   * this, so a direct caller takes on that duty itself.
   */
  public ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseBannerAdContainer, @NonNull RelativeLayout baseRootView,
      @NonNull AppCompatTextView baseTopNoticeView,
      @NonNull RelativeLayout bottomNowPlayingView, @NonNull SimpleProgressView bottomProgressBar,
      @NonNull AppCompatImageView bottomThumbImageView, @NonNull FrameLayout contentContainer,
      @NonNull AppCompatImageView imageThemeBg, @NonNull AppCompatImageView playAndPauseButton,
      @NonNull FrameLayout progressLayout, @NonNull AppCompatImageView showNowList,
      @NonNull AppCompatTextView songNameLabel, @NonNull View statusBarCoverView,
      @NonNull AppCompatTextView subTitleLabel) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because with true the inflater would return the parent instead of the layout
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Attaching is done here instead, which keeps root as the returned layout. A true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that was not found. Lookups run in a fixed order, so
    // if both contentContainer and songNameLabel are absent, only contentContainer is named.
    missingId: {
      id = R.id.baseBannerAdContainer;
      FrameLayout baseBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseBannerAdContainer == null) {
        break missingId;
      }

      // The root view itself is the baseRootView.
      RelativeLayout baseRootView = (RelativeLayout) rootView;

      id = R.id.baseTopNoticeView;
      AppCompatTextView baseTopNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (baseTopNoticeView == null) {
        break missingId;
      }

      id = R.id.bottomNowPlayingView;
      RelativeLayout bottomNowPlayingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNowPlayingView == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      SimpleProgressView bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomThumbImageView;
      AppCompatImageView bottomThumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomThumbImageView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imageThemeBg;
      AppCompatImageView imageThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (imageThemeBg == null) {
        break missingId;
      }

      id = R.id.playAndPauseButton;
      AppCompatImageView playAndPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playAndPauseButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.showNowList;
      AppCompatImageView showNowList = ViewBindings.findChildViewById(rootView, id);
      if (showNowList == null) {
        break missingId;
      }

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.statusBarCoverView;
      View statusBarCoverView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCoverView == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      // The casts of rootView assume the layout's top element is a RelativeLayout; any other root
      // type ends in a ClassCastException instead of the missing-view error.
      return new ActivityBaseBinding((RelativeLayout) rootView, baseBannerAdContainer,
          baseRootView, baseTopNoticeView, bottomNowPlayingView, bottomProgressBar,
          bottomThumbImageView, contentContainer, imageThemeBg, playAndPauseButton, progressLayout,
          showNowList, songNameLabel, statusBarCoverView, subTitleLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. The
    // failure surfaces as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
