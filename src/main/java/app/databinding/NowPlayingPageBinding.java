/*
 * Binds the page_now_playing layout to typed fields. inflate builds the view tree from that layout
 * and passes it to bind, which fetches twenty-two views under the root one by one and passes them,
 * with the root, to the constructor. The resulting object only holds references: callers read the
 * public final fields or getRoot to reach the views without further lookups. Every one of the
 * views is required. The first id that bind cannot find stops the lookup and is reported in a
 * NullPointerException, so bind never builds a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;
import com.lorvevex.musicplayer.custom_view.SeekBarWithText;

public final class NowPlayingPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addToPlaylistButton;

  @NonNull
  public final AppCompatImageView buttonEqualizer;

  @NonNull
  public final AppCompatImageView buttonRepeat;

  @NonNull
  public final FrameLayout favoriteButton;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ImageView imvHideAds;

  /**
   * Filled from the layout id native_ads, not nativeAds. The field name and the id differ, so
   * search the layout for native_ads when tracing this view.
   */
  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final AppCompatTextView nowTimeLabel;

  @NonNull
  public final AppCompatImageView playAndPauseButton;

  @NonNull
  public final RelativeLayout playAndPauseButtonContainer;

  @NonNull
  public final AppCompatImageView playNextButton;

  @NonNull
  public final AppCompatImageView playPreButton;

  @NonNull
  public final SeekBarWithText seekBar;

  @NonNull
  public final RelativeLayout seekBarContainer;

  @NonNull
  public final FrameLayout songListButton;

  @NonNull
  public final AppCompatTextView songNameLabel;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  @NonNull
  public final CornerImageView thumbImageView;

  @NonNull
  public final FrameLayout timerButton;

  @NonNull
  public final AppCompatTextView timerLabel;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatTextView totalTimeLabel;

  /**
   * Parameter order has to match the argument list in bind. Many parameters share a type
   * (AppCompatImageView, FrameLayout, AppCompatTextView), so a swap still compiles but puts views
   * in the wrong fields.
   */
  public NowPlayingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addToPlaylistButton, @NonNull AppCompatImageView buttonEqualizer,
      @NonNull AppCompatImageView buttonRepeat, @NonNull FrameLayout favoriteButton,
      @NonNull AppCompatImageView favoriteIcon, @NonNull ImageView imvHideAds,
      @NonNull FrameLayout nativeAds, @NonNull AppCompatTextView nowTimeLabel,
      @NonNull AppCompatImageView playAndPauseButton,
      @NonNull RelativeLayout playAndPauseButtonContainer,
      @NonNull AppCompatImageView playNextButton, @NonNull AppCompatImageView playPreButton,
      @NonNull SeekBarWithText seekBar, @NonNull RelativeLayout seekBarContainer,
      @NonNull FrameLayout songListButton, @NonNull AppCompatTextView songNameLabel,
      @NonNull AppCompatTextView subTitleLabel, @NonNull CornerImageView thumbImageView,
      @NonNull FrameLayout timerButton, @NonNull AppCompatTextView timerLabel,
      @NonNull LinearLayout titleContainer, @NonNull AppCompatTextView totalTimeLabel) {
    this.rootView = rootView;
    this.addToPlaylistButton = addToPlaylistButton;
    this.buttonEqualizer = buttonEqualizer;
    this.buttonRepeat = buttonRepeat;
    this.favoriteButton = favoriteButton;
    this.favoriteIcon = favoriteIcon;
    this.imvHideAds = imvHideAds;
    this.nativeAds = nativeAds;
    this.nowTimeLabel = nowTimeLabel;
    this.playAndPauseButton = playAndPauseButton;
    this.playAndPauseButtonContainer = playAndPauseButtonContainer;
    this.playNextButton = playNextButton;
    this.playPreButton = playPreButton;
    this.seekBar = seekBar;
    this.seekBarContainer = seekBarContainer;
    this.songListButton = songListButton;
    this.songNameLabel = songNameLabel;
    this.subTitleLabel = subTitleLabel;
    this.thumbImageView = thumbImageView;
    this.timerButton = timerButton;
    this.timerLabel = timerLabel;
    this.titleContainer = titleContainer;
    this.totalTimeLabel = totalTimeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params for the root.
    // Attaching is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views bound from elsewhere, so a layout missing
    // any required id fails here.
    return bind(root);
  }

  @NonNull
  public static NowPlayingPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first miss ends the block, so the message
      // names only that view. For example, with both timerLabel and totalTimeLabel absent,
      // timerLabel is reported because it is looked up first.
      id = R.id.addToPlaylistButton;
      // The generic lookup infers FrameLayout from the variable, so if the layout uses another
      // class for this id, the assignment throws ClassCastException before the null check is
      // reached.
      FrameLayout addToPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToPlaylistButton == null) {
        break missingId;
      }

      id = R.id.buttonEqualizer;
      AppCompatImageView buttonEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (buttonEqualizer == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      AppCompatImageView buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      FrameLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.imvHideAds;
      ImageView imvHideAds = ViewBindings.findChildViewById(rootView, id);
      if (imvHideAds == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.nowTimeLabel;
      AppCompatTextView nowTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeLabel == null) {
        break missingId;
      }

      id = R.id.playAndPauseButton;
      AppCompatImageView playAndPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playAndPauseButton == null) {
        break missingId;
      }

      // The container and playAndPauseButton are looked up by separate ids, so each must exist in
      // the layout on its own.
      id = R.id.playAndPauseButtonContainer;
      RelativeLayout playAndPauseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (playAndPauseButtonContainer == null) {
        break missingId;
      }

      id = R.id.playNextButton;
      AppCompatImageView playNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playNextButton == null) {
        break missingId;
      }

      id = R.id.playPreButton;
      AppCompatImageView playPreButton = ViewBindings.findChildViewById(rootView, id);
      if (playPreButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Like CornerImageView below, this custom type must match the class declared for the id in
      // the layout, or the assignment fails with ClassCastException.
      SeekBarWithText seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarContainer;
      RelativeLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.songListButton;
      FrameLayout songListButton = ViewBindings.findChildViewById(rootView, id);
      if (songListButton == null) {
        break missingId;
      }

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      CornerImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.timerButton;
      FrameLayout timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.timerLabel;
      AppCompatTextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Last of the twenty-two checks. Getting past it means every value handed to the constructor
      // is non-null, as the @NonNull fields expect.
      id = R.id.totalTimeLabel;
      AppCompatTextView totalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLabel == null) {
        break missingId;
      }

      // The cast requires page_now_playing's root element to be a RelativeLayout; anything else
      // throws ClassCastException even when every child was found.
      return new NowPlayingPageBinding((RelativeLayout) rootView, addToPlaylistButton,
          buttonEqualizer, buttonRepeat, favoriteButton, favoriteIcon, imvHideAds, nativeAds,
          nowTimeLabel, playAndPauseButton, playAndPauseButtonContainer, playNextButton,
          playPreButton, seekBar, seekBarContainer, songListButton, songNameLabel, subTitleLabel,
          thumbImageView, timerButton, timerLabel, titleContainer, totalTimeLabel);
    }
    // Only reached through a break, so id still holds the constant of the missing view.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
