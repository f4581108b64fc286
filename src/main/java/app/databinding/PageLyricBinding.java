/*
 * Connects the page_lyric layout to typed fields for ten required child views: containers, text
 * views, image buttons and a progress bar, all under a root RelativeLayout. Both inflate overloads
 * inflate that layout and then go through bind, which can also wrap a view inflated elsewhere.
 * bind looks up each child in a fixed order, updating id before every lookup. When a lookup
 * returns null it leaves the labeled block, turns that id into its resource name and throws. Only
 * when all ten children are found does it build the binding, passing the views to the constructor
 * in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class PageLyricBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lyricContainer;

  @NonNull
  public final RelativeLayout lyricContentContainer;

  @NonNull
  public final AppCompatTextView lyricTextView;

  @NonNull
  public final AppCompatImageView playAndPauseButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView resetLyricButton;

  @NonNull
  public final LinearLayout searchButtonContainer;

  @NonNull
  public final AppCompatTextView searchLyricOnline;

  @NonNull
  public final AppCompatTextView songNameLabel;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  /**
   * The four AppCompatTextView parameters and the two AppCompatImageView parameters can be swapped
   * without a compile error. Callers must match this order exactly, or fields will point at the
   * wrong views.
   */
  public PageLyricBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout lyricContainer,
      @NonNull RelativeLayout lyricContentContainer, @NonNull AppCompatTextView lyricTextView,
      @NonNull AppCompatImageView playAndPauseButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView resetLyricButton, @NonNull LinearLayout searchButtonContainer,
      @NonNull AppCompatTextView searchLyricOnline, @NonNull AppCompatTextView songNameLabel,
      @NonNull AppCompatTextView subTitleLabel) {
    this.rootView = rootView;
    this.lyricContainer = lyricContainer;
    this.lyricContentContainer = lyricContentContainer;
    this.lyricTextView = lyricTextView;
    this.playAndPauseButton = playAndPauseButton;
    this.progressBar = progressBar;
    this.resetLyricButton = resetLyricButton;
    this.searchButtonContainer = searchButtonContainer;
    this.searchLyricOnline = searchLyricOnline;
    this.songNameLabel = songNameLabel;
    this.subTitleLabel = subTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLyricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLyricBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if the first five views are found and
    // resetLyricButton is not, the last four lookups never run and the message names
    // resetLyricButton.
    missingId: {
      id = R.id.lyricContainer;
      FrameLayout lyricContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricContainer == null) {
        break missingId;
      }

      id = R.id.lyricContentContainer;
      // lyricContentContainer is a RelativeLayout child distinct from the root, even though both
      // share a type.
      RelativeLayout lyricContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricContentContainer == null) {
        break missingId;
      }

      id = R.id.lyricTextView;
      AppCompatTextView lyricTextView = ViewBindings.findChildViewById(rootView, id);
      if (lyricTextView == null) {
        break missingId;
      }

      id = R.id.playAndPauseButton;
      AppCompatImageView playAndPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playAndPauseButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar is the framework ProgressBar rather than an AppCompat widget, so a view with
      // this id of another class would fail with ClassCastException at assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetLyricButton;
      AppCompatImageView resetLyricButton = ViewBindings.findChildViewById(rootView, id);
      if (resetLyricButton == null) {
        break missingId;
      }

      id = R.id.searchButtonContainer;
      // searchButtonContainer is a LinearLayout, unlike the RelativeLayout and FrameLayout
      // containers above, and must have that class in the layout for this assignment to succeed.
      LinearLayout searchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonContainer == null) {
        break missingId;
      }

      id = R.id.searchLyricOnline;
      AppCompatTextView searchLyricOnline = ViewBindings.findChildViewById(rootView, id);
      if (searchLyricOnline == null) {
        break missingId;
      }

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      // subTitleLabel is the last lookup, so the exception can only name it after all nine earlier
      // children were found.
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if page_lyric's top view is not a RelativeLayout,
      // even when every child was found.
      return new PageLyricBinding((RelativeLayout) rootView, lyricContainer, lyricContentContainer,
          lyricTextView, playAndPauseButton, progressBar, resetLyricButton, searchButtonContainer,
          searchLyricOnline, songNameLabel, subTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
