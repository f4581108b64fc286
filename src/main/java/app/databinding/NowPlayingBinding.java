/*
 * Connects the activity_now_playing layout to typed fields for its seven required child views plus
 * the root RelativeLayout. inflate inflates that layout and delegates to bind, and bind is also
 * usable on any view already inflated from it. bind looks up the children one at a time in a fixed
 * order, keeping the current id so it can report a failure. It constructs the binding only after
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvevex.musicplayer.R;

public final class NowPlayingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView imageThumbBg;

  @NonNull
  public final AppCompatTextView lyricPageTitle;

  @NonNull
  public final ViewPager2 nowPlayingViewPager;

  @NonNull
  public final AppCompatTextView songPageTitle;

  @NonNull
  public final View statusBarCoverView;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Several parameters share a type (two AppCompatImageView, two AppCompatTextView, two
   * RelativeLayout), so passing them in the wrong order compiles silently and binds the wrong
   * views.
   */
  public NowPlayingBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView imageThumbBg, @NonNull AppCompatTextView lyricPageTitle,
      @NonNull ViewPager2 nowPlayingViewPager, @NonNull AppCompatTextView songPageTitle,
      @NonNull View statusBarCoverView, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageThumbBg = imageThumbBg;
    this.lyricPageTitle = lyricPageTitle;
    this.nowPlayingViewPager = nowPlayingViewPager;
    this.songPageTitle = songPageTitle;
    this.statusBarCoverView = statusBarCoverView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is a separate addView
    // call, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Seven lookups run in order. If, for example, backButton and imageThumbBg are found but
    // lyricPageTitle is not, the remaining four are skipped and the exception names
    // lyricPageTitle.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageThumbBg;
      AppCompatImageView imageThumbBg = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbBg == null) {
        break missingId;
      }

      id = R.id.lyricPageTitle;
      AppCompatTextView lyricPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyricPageTitle == null) {
        break missingId;
      }

      id = R.id.nowPlayingViewPager;
      // The generic lookup result is assigned to ViewPager2, so a view with this id of another
      // class would fail with ClassCastException rather than reach the null check.
      ViewPager2 nowPlayingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingViewPager == null) {
        break missingId;
      }

      id = R.id.songPageTitle;
      AppCompatTextView songPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (songPageTitle == null) {
        break missingId;
      }

      id = R.id.statusBarCoverView;
      // statusBarCoverView is typed as plain View, so any view class with this id passes the
      // lookup.
      View statusBarCoverView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCoverView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is a RelativeLayout like the root, but it is a separate child found by id below
      // rootView.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and throws ClassCastException if the layout's root
      // is another type.
      return new NowPlayingBinding((RelativeLayout) rootView, backButton, imageThumbBg,
          lyricPageTitle, nowPlayingViewPager, songPageTitle, statusBarCoverView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
