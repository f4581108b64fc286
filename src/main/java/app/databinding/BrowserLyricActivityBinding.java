/*
 * Gives typed access to the views of the activity_browser_lyric_activity layout, among them a
 * WebView, a ProgressBar and several text views. Both inflate overloads create the view tree and
 * pass its root to bind, which finds twelve child views by ID and gives them with the root to the
 * constructor, or throws at the first one it cannot find. After that the object only holds the
 * references, and getRoot returns the root, for example for use as an activity's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Each field is final and assigned once, and refers to a live view in the inflated tree rather
 * than a copy of its state.
 */
public final class BrowserLyricActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; the twelve other views were all found
   * within it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView acceptButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RelativeLayout clipContainer;

  @NonNull
  public final AppCompatTextView lyricTextView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final AppCompatTextView noticeLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Keeps the references exactly as passed, with no null checks; calling through bind ensures they
   * are all present.
   */
  public BrowserLyricActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView acceptButton, @NonNull AppCompatImageView backButton,
      @NonNull FrameLayout bannerAdContainer, @NonNull LinearLayout buttonContainer,
      @NonNull AppCompatTextView cancelButton, @NonNull RelativeLayout clipContainer,
      @NonNull AppCompatTextView lyricTextView, @NonNull WebView mainWebView,
      @NonNull AppCompatTextView noticeLabel, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleLabel, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.bannerAdContainer = bannerAdContainer;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.clipContainer = clipContainer;
    this.lyricTextView = lyricTextView;
    this.mainWebView = mainWebView;
    this.noticeLabel = noticeLabel;
    this.progressBar = progressBar;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
  }

  /**
   * Returns RelativeLayout instead of the View that ViewBinding declares, which Java allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root keeps no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static BrowserLyricActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added to it directly.
   */
  @NonNull
  public static BrowserLyricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout, not the parent that inflate would
    // return otherwise; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_browser_lyric_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a RelativeLayout, and each lookup's result is
   * cast to its variable's type, so a view of another class under the same ID also fails.
   */
  @NonNull
  public static BrowserLyricActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to the ID whose lookup gave null.
    missingId: {
      id = R.id.acceptButton;
      AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clipContainer;
      RelativeLayout clipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.lyricTextView;
      AppCompatTextView lyricTextView = ViewBindings.findChildViewById(rootView, id);
      if (lyricTextView == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.noticeLabel;
      AppCompatTextView noticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noticeLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BrowserLyricActivityBinding((RelativeLayout) rootView, acceptButton, backButton,
          bannerAdContainer, buttonContainer, cancelButton, clipContainer, lyricTextView,
          mainWebView, noticeLabel, progressBar, titleLabel, topBar);
    }
    // The message names the view as package:id/entry; if only progressBar is missing, the entry is
    // progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
