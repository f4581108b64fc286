/*
 * Binds the activity_lock_screen_play_settings layout to 12 typed, final fields, one for each
 * required child, plus the root. inflate builds the tree and calls bind. bind looks up each child
 * by ID in declaration order and builds the object only if all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.ToggleView;

public final class ActivityLockScreenPlaySettingsBinding implements ViewBinding {
  /**
   * Comes from casting the bound view, not from an ID, and is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView lockScreenSettingSubTitle;

  @NonNull
  public final AppCompatTextView lockScreenSettingTitle;

  @NonNull
  public final RelativeLayout lockscreenBgSettingsButton;

  @NonNull
  public final AppCompatTextView lockscreenBgSettingsSubTitle;

  @NonNull
  public final AppCompatTextView lockscreenBgSettingsTitle;

  /**
   * bind assigns its lookup result to this ToggleView type, so the layout must declare a
   * ToggleView or a subclass under this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final ToggleView lockscreenStateToggle;

  @NonNull
  public final AppCompatTextView lockscreenTimeFormatSubTitle;

  @NonNull
  public final AppCompatTextView lockscreenTimeFormatTitle;

  @NonNull
  public final RelativeLayout timeFormatSettingsButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Assigns references without checking them, so nulls passed here are stored as they are; bind
   * never passes one.
   */
  public ActivityLockScreenPlaySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView lockScreenSettingSubTitle,
      @NonNull AppCompatTextView lockScreenSettingTitle,
      @NonNull RelativeLayout lockscreenBgSettingsButton,
      @NonNull AppCompatTextView lockscreenBgSettingsSubTitle,
      @NonNull AppCompatTextView lockscreenBgSettingsTitle,
      @NonNull ToggleView lockscreenStateToggle,
      @NonNull AppCompatTextView lockscreenTimeFormatSubTitle,
      @NonNull AppCompatTextView lockscreenTimeFormatTitle,
      @NonNull RelativeLayout timeFormatSettingsButton, @NonNull AppCompatTextView titleLabel,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.lockScreenSettingSubTitle = lockScreenSettingSubTitle;
    this.lockScreenSettingTitle = lockScreenSettingTitle;
    this.lockscreenBgSettingsButton = lockscreenBgSettingsButton;
    this.lockscreenBgSettingsSubTitle = lockscreenBgSettingsSubTitle;
    this.lockscreenBgSettingsTitle = lockscreenBgSettingsTitle;
    this.lockscreenStateToggle = lockscreenStateToggle;
    this.lockscreenTimeFormatSubTitle = lockscreenTimeFormatSubTitle;
    this.lockscreenTimeFormatTitle = lockscreenTimeFormatTitle;
    this.timeFormatSettingsButton = timeFormatSettingsButton;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenPlaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenPlaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is left to the addView
    // call that follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lock_screen_play_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenPlaySettingsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can report exactly which
    // one was missing.
    int id;
    // A null result from any lookup breaks out of this block; only a full set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.backButton;
      // Only descendants of rootView are searched, and the earlier of any two missing IDs, such as
      // backButton before topBar, is the one reported.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lockScreenSettingSubTitle;
      AppCompatTextView lockScreenSettingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettingSubTitle == null) {
        break missingId;
      }

      id = R.id.lockScreenSettingTitle;
      AppCompatTextView lockScreenSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettingTitle == null) {
        break missingId;
      }

      id = R.id.lockscreenBgSettingsButton;
      RelativeLayout lockscreenBgSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenBgSettingsButton == null) {
        break missingId;
      }

      id = R.id.lockscreenBgSettingsSubTitle;
      AppCompatTextView lockscreenBgSettingsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenBgSettingsSubTitle == null) {
        break missingId;
      }

      id = R.id.lockscreenBgSettingsTitle;
      AppCompatTextView lockscreenBgSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenBgSettingsTitle == null) {
        break missingId;
      }

      id = R.id.lockscreenStateToggle;
      ToggleView lockscreenStateToggle = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenStateToggle == null) {
        break missingId;
      }

      id = R.id.lockscreenTimeFormatSubTitle;
      AppCompatTextView lockscreenTimeFormatSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenTimeFormatSubTitle == null) {
        break missingId;
      }

      id = R.id.lockscreenTimeFormatTitle;
      AppCompatTextView lockscreenTimeFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockscreenTimeFormatTitle == null) {
        break missingId;
      }

      id = R.id.timeFormatSettingsButton;
      RelativeLayout timeFormatSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatSettingsButton == null) {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when
      // every child was found.
      return new ActivityLockScreenPlaySettingsBinding((RelativeLayout) rootView, backButton,
          lockScreenSettingSubTitle, lockScreenSettingTitle, lockscreenBgSettingsButton,
          lockscreenBgSettingsSubTitle, lockscreenBgSettingsTitle, lockscreenStateToggle,
          lockscreenTimeFormatSubTitle, lockscreenTimeFormatTitle, timeFormatSettingsButton,
          titleLabel, topBar);
    }
    // Gives the message the readable resource name for the failing ID instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
