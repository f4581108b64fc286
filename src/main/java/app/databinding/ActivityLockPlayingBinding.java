/*
 * Gives typed access to the views of the activity_lock_playing layout, so callers reach each
 * widget through a field instead of repeated lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind fetches 22 required children by ID in a fixed order and calls
 * the constructor only once every one is found. The first ID with no matching view ends the search
 * with a NullPointerException that names that ID, so a binding built by bind never holds a null
 * field. All fields are final and set once, and the object keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CircularSeekBar;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class ActivityLockPlayingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind gets it by casting the view it was handed, not by
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView blackView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CircularSeekBar circleSeekBar;

  @NonNull
  public final AppCompatImageView icFavorite;

  @NonNull
  public final AppCompatImageView icMoreMenu;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPlayAndPause;

  @NonNull
  public final AppCompatImageView icPre;

  @NonNull
  public final AppCompatImageView icRepeatState;

  @NonNull
  public final AppCompatImageView imageBgImageView;

  /**
   * Found by ID beneath the root, so this is a different RelativeLayout from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout lockRootView;

  @NonNull
  public final AppCompatTextView lockScreenText;

  /**
   * bind assigns the generic lookup result to this Lottie type, so the view under this ID must be
   * a LottieAnimationView or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView slideToRightView;

  @NonNull
  public final AppCompatTextView slideToUnlockText;

  @NonNull
  public final RelativeLayout sliderContainer;

  @NonNull
  public final CornerImageView songImage;

  @NonNull
  public final FrameLayout songImageContainer;

  @NonNull
  public final AppCompatTextView systemDateLabel;

  @NonNull
  public final AppCompatTextView systemTimeLabel;

  @NonNull
  public final AppCompatTextView timerTextView;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final FrameLayout titleLabelContainer;

  public ActivityLockPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView blackView, @NonNull LinearLayout buttonContainer,
      @NonNull CircularSeekBar circleSeekBar, @NonNull AppCompatImageView icFavorite,
      @NonNull AppCompatImageView icMoreMenu, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatImageView icPlayAndPause, @NonNull AppCompatImageView icPre,
      @NonNull AppCompatImageView icRepeatState, @NonNull AppCompatImageView imageBgImageView,
      @NonNull RelativeLayout lockRootView, @NonNull AppCompatTextView lockScreenText,
      @NonNull LottieAnimationView slideToRightView, @NonNull AppCompatTextView slideToUnlockText,
      @NonNull RelativeLayout sliderContainer, @NonNull CornerImageView songImage,
      @NonNull FrameLayout songImageContainer, @NonNull AppCompatTextView systemDateLabel,
      @NonNull AppCompatTextView systemTimeLabel, @NonNull AppCompatTextView timerTextView,
      @NonNull AppCompatTextView titleLabel, @NonNull FrameLayout titleLabelContainer) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.buttonContainer = buttonContainer;
    this.circleSeekBar = circleSeekBar;
    this.icFavorite = icFavorite;
    this.icMoreMenu = icMoreMenu;
    this.icNext = icNext;
    this.icPlayAndPause = icPlayAndPause;
    this.icPre = icPre;
    this.icRepeatState = icRepeatState;
    this.imageBgImageView = imageBgImageView;
    this.lockRootView = lockRootView;
    this.lockScreenText = lockScreenText;
    this.slideToRightView = slideToRightView;
    this.slideToUnlockText = slideToUnlockText;
    this.sliderContainer = sliderContainer;
    this.songImage = songImage;
    this.songImageContainer = songImageContainer;
    this.systemDateLabel = systemDateLabel;
    this.systemTimeLabel = systemTimeLabel;
    this.timerTextView = timerTextView;
    this.titleLabel = titleLabel;
    this.titleLabelContainer = titleLabelContainer;
  }

  /**
   * Uses a covariant return type so callers get the RelativeLayout that bind cast the root to,
   * without casting it themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLockPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout parameters that suit
    // parent, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_lock_playing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every ID below, and each view must have the
   * declared type.
   */
  @NonNull
  public static ActivityLockPlayingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and every success ends in the return
    // inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.blackView;
      // Searches the views beneath rootView for this ID; a null result means the inflated tree has
      // no view with it.
      AppCompatImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      // Lookups run in field order, so if blackView and buttonContainer were both absent, the
      // exception would name blackView.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.circleSeekBar;
      CircularSeekBar circleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circleSeekBar == null) {
        break missingId;
      }

      id = R.id.icFavorite;
      AppCompatImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
      if (icFavorite == null) {
        break missingId;
      }

      id = R.id.icMoreMenu;
      AppCompatImageView icMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMoreMenu == null) {
        break missingId;
      }

      id = R.id.icNext;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icPlayAndPause;
      AppCompatImageView icPlayAndPause = ViewBindings.findChildViewById(rootView, id);
      if (icPlayAndPause == null) {
        break missingId;
      }

      id = R.id.icPre;
      AppCompatImageView icPre = ViewBindings.findChildViewById(rootView, id);
      if (icPre == null) {
        break missingId;
      }

      id = R.id.icRepeatState;
      AppCompatImageView icRepeatState = ViewBindings.findChildViewById(rootView, id);
      if (icRepeatState == null) {
        break missingId;
      }

      id = R.id.imageBgImageView;
      AppCompatImageView imageBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgImageView == null) {
        break missingId;
      }

      id = R.id.lockRootView;
      RelativeLayout lockRootView = ViewBindings.findChildViewById(rootView, id);
      if (lockRootView == null) {
        break missingId;
      }

      id = R.id.lockScreenText;
      AppCompatTextView lockScreenText = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenText == null) {
        break missingId;
      }

      id = R.id.slideToRightView;
      LottieAnimationView slideToRightView = ViewBindings.findChildViewById(rootView, id);
      if (slideToRightView == null) {
        break missingId;
      }

      id = R.id.slideToUnlockText;
      AppCompatTextView slideToUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (slideToUnlockText == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      RelativeLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.songImage;
      CornerImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.songImageContainer;
      FrameLayout songImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (songImageContainer == null) {
        break missingId;
      }

      id = R.id.systemDateLabel;
      AppCompatTextView systemDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (systemDateLabel == null) {
        break missingId;
      }

      id = R.id.systemTimeLabel;
      AppCompatTextView systemTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeLabel == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      AppCompatTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabelContainer;
      FrameLayout titleLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelContainer == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityLockPlayingBinding((RelativeLayout) rootView, blackView, buttonContainer,
          circleSeekBar, icFavorite, icMoreMenu, icNext, icPlayAndPause, icPre, icRepeatState,
          imageBgImageView, lockRootView, lockScreenText, slideToRightView, slideToUnlockText,
          sliderContainer, songImage, songImageContainer, systemDateLabel, systemTimeLabel,
          timerTextView, titleLabel, titleLabelContainer);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also passes through inflate, so a layout missing any required ID fails while
    // it is being inflated, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
