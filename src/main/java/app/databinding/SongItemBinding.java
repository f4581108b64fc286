/*
 * Holds the views of the item_songs layout: a RelativeLayout row with two labels, a bitrate label,
 * a thumbnail, sort and menu icons, an end button container and a now-playing frame. The inflate
 * overloads build the layout and pass it to bind. bind looks up eight required children by id in a
 * fixed order and throws a NullPointerException naming the first absent one; otherwise it returns
 * an instance holding them. The root itself is kept twice, as rootView and as contentRoot.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SongItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bitrateLabel;

  @NonNull
  public final LinearLayout endButtonContainer;

  @NonNull
  public final AppCompatImageView icSort;

  @NonNull
  public final CornerImageView imageThumb;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final FrameLayout nowPlayingAnimation;

  /**
   * When the instance comes from bind, this refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final AppCompatTextView songNameLabel;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  /**
   * The parameter names are crossed: rootView_ fills the rootView field, while the parameter named
   * rootView fills contentRoot. Argument position, not name, decides which field gets which view.
   */
  public SongItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatTextView bitrateLabel, @NonNull LinearLayout endButtonConatiner,
      @NonNull AppCompatImageView icSort, @NonNull CornerImageView imageThumb,
      @NonNull AppCompatImageView menuIcon, @NonNull FrameLayout nowPlayingAnimation,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView songNameLabel,
      @NonNull AppCompatTextView subTitleLabel) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if menuIcon is absent, the first four lookups succeed and id is left at
    // R.id.menuIcon. The break then skips the remaining lookups and the constructor, and the
    // thrown message names menuIcon.
    missingId: {
      id = R.id.bitrateLabel;
      AppCompatTextView bitrateLabel = ViewBindings.findChildViewById(rootView, id);
      if (bitrateLabel == null) {
        break missingId;
      }

      id = R.id.endButtonConatiner;
      LinearLayout endButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (endButtonContainer == null) {
        break missingId;
      }

      id = R.id.icSort;
      AppCompatImageView icSort = ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      CornerImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.nowPlayingAnimation;
      FrameLayout nowPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAnimation == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException before songNameLabel and subTitleLabel are checked.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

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

      // The root is passed twice: once for rootView and once, as contentRoot, for the field of
      // that name.
      return new SongItemBinding((RelativeLayout) rootView, bitrateLabel, endButtonContainer,
          icSort, imageThumb, menuIcon, nowPlayingAnimation, contentRoot, songNameLabel,
          subTitleLabel);
    }
    // Reached only through a break. id then holds the missing view's id, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
