package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

import r4.c_2;
import r4.d_2;

/**
 * Views of the item_songs layout; bind either fills every field or throws.
 */
public final class SongItemBinding implements c_2 {
  @g.m0_2
  public final RelativeLayout rootView;

  @g.m0_2
  public final AppCompatTextView bitrateLabel;

  @g.m0_2
  public final LinearLayout endButtonContainer;

  @g.m0_2
  public final AppCompatImageView icSort;

  @g.m0_2
  public final CornerImageView imageThumb;

  @g.m0_2
  public final AppCompatImageView menuIcon;

  @g.m0_2
  public final FrameLayout nowPlayingAnimation;

  @g.m0_2
  public final RelativeLayout contentRoot;

  @g.m0_2
  public final AppCompatTextView songNameLabel;

  @g.m0_2
  public final AppCompatTextView subTitleLabel;

  /**
   * rootView_ fills rootView and the parameter named rootView fills contentRoot; bind passes the
   * same view for both.
   */
  public SongItemBinding(@g.m0_2 RelativeLayout rootView_,
      @g.m0_2 AppCompatTextView bitrateLabel, @g.m0_2 LinearLayout endButtonConatiner,
      @g.m0_2 AppCompatImageView icSort, @g.m0_2 CornerImageView imageThumb,
      @g.m0_2 AppCompatImageView menuIcon, @g.m0_2 FrameLayout nowPlayingAnimation,
      @g.m0_2 RelativeLayout rootView, @g.m0_2 AppCompatTextView songNameLabel,
      @g.m0_2 AppCompatTextView subTitleLabel) {
    this.rootView = rootView_;
    this.bitrateLabel = bitrateLabel;
    this.endButtonContainer = endButtonConatiner;
    this.icSort = icSort;
    this.imageThumb = imageThumb;
    this.menuIcon = menuIcon;
    this.nowPlayingAnimation = nowPlayingAnimation;
    this.contentRoot = rootView;
    this.songNameLabel = songNameLabel;
    this.subTitleLabel = subTitleLabel;
  }

  @Override
  @g.m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @g.m0_2
  public static SongItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static SongItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching separately keeps the inflated
    // root, not the parent, as what reaches bind.
    View root = inflater.inflate(R.layout.item_songs, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static SongItemBinding bind(@g.m0_2 View rootView) {
    // Set before each check so the exception names the first missing id, in the order below.
    int id;
    missingId: {
      id = R.id.bitrateLabel;
      AppCompatTextView bitrateLabel = d_2.a(rootView, id);
      if (bitrateLabel == null) {
        break missingId;
      }

      id = R.id.endButtonConatiner;
      LinearLayout endButtonContainer = d_2.a(rootView, id);
      if (endButtonContainer == null) {
        break missingId;
      }

      id = R.id.icSort;
      AppCompatImageView icSort = d_2.a(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      CornerImageView imageThumb = d_2.a(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      AppCompatImageView menuIcon = d_2.a(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.nowPlayingAnimation;
      FrameLayout nowPlayingAnimation = d_2.a(rootView, id);
      if (nowPlayingAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is itself a RelativeLayout.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = d_2.a(rootView, id);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = d_2.a(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      return new SongItemBinding((RelativeLayout) rootView, bitrateLabel, endButtonContainer,
          icSort, imageThumb, menuIcon, nowPlayingAnimation, contentRoot, songNameLabel,
          subTitleLabel);
    }
    // Reached only through a break, with id holding the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
