/*
 * Binds the activity_scan_media layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up seven required views under the root, including a LottieAnimationView,
 * and passes them with the root to the constructor. Callers then reach the views through the final
 * fields or getRoot. Any missing id stops bind and throws a NullPointerException naming the first
 * one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.musicplayer.R;

public final class ScanMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView filePathLabel;

  @NonNull
  public final AppCompatTextView numberSongScannedLabel;

  @NonNull
  public final FrameLayout scanAnimationContainer;

  @NonNull
  public final LottieAnimationView scanAnimationView;

  @NonNull
  public final AppCompatTextView scanButton;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Arguments arrive in the order bind lists them. filePathLabel, numberSongScannedLabel and
   * scanButton share a type, so a swap would compile yet bind the wrong views.
   */
  public ScanMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView filePathLabel,
      @NonNull AppCompatTextView numberSongScannedLabel,
      @NonNull FrameLayout scanAnimationContainer, @NonNull LottieAnimationView scanAnimationView,
      @NonNull AppCompatTextView scanButton, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filePathLabel = filePathLabel;
    this.numberSongScannedLabel = numberSongScannedLabel;
    this.scanAnimationContainer = scanAnimationContainer;
    this.scanAnimationView = scanAnimationView;
    this.scanButton = scanButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_scan_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanMediaBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Each lookup runs in this order, and the first null jumps past the constructor. For
      // example, with filePathLabel and topBar both absent, filePathLabel is reported.
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filePathLabel;
      AppCompatTextView filePathLabel = ViewBindings.findChildViewById(rootView, id);
      if (filePathLabel == null) {
        break missingId;
      }

      id = R.id.numberSongScannedLabel;
      AppCompatTextView numberSongScannedLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberSongScannedLabel == null) {
        break missingId;
      }

      id = R.id.scanAnimationContainer;
      FrameLayout scanAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationContainer == null) {
        break missingId;
      }

      id = R.id.scanAnimationView;
      // The generic lookup infers LottieAnimationView, so the layout must use that class or a
      // subclass for this id, or the assignment throws ClassCastException.
      LottieAnimationView scanAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      AppCompatTextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the root element of activity_scan_media is a RelativeLayout.
      return new ScanMediaBinding((RelativeLayout) rootView, backButton, filePathLabel,
          numberSongScannedLabel, scanAnimationContainer, scanAnimationView, scanButton, topBar);
    }
    // id still holds the constant from the failed step; getResourceName turns it into the
    // package:type/entry text shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
