/*
 * Binds the settings screen layout to typed view references. The inflate methods build the view
 * tree from R.layout.activity_settings and pass its root to bind. bind looks up twenty-five child
 * views by ID and hands them, with the root, to the constructor. bind stops at the first ID it
 * cannot find and throws a NullPointerException naming that resource, so an instance exists only
 * when every referenced view was found. All fields are final and set once, so callers read the
 * views directly and the object holds no other state.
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
import com.lorvevex.musicplayer.custom_view.ToggleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts the view it receives to RelativeLayout only after all
   * lookups succeed, so a layout whose root is another class fails with ClassCastException at that
   * last step.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView autoPauseWhenUnplugHeadsetSubtitle;

  @NonNull
  public final AppCompatTextView autoPauseWhenUnplugHeadsetTitle;

  @NonNull
  public final ToggleView autoPauseWhenUnplugHeadsetToggleButton;

  @NonNull
  public final AppCompatTextView autoPlayAfterCallSubTitle;

  @NonNull
  public final AppCompatTextView autoPlayAfterCallTitle;

  @NonNull
  public final ToggleView autoPlayAfterCallToggleButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout changeLanguageButton;

  @NonNull
  public final AppCompatTextView feedbackSubTitle;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  @NonNull
  public final AppCompatTextView fontSizeSubTitle;

  @NonNull
  public final AppCompatTextView fontSizeTitle;

  @NonNull
  public final AppCompatTextView fontSizeValue;

  @NonNull
  public final AppCompatTextView langNameLabel;

  @NonNull
  public final FrameLayout lockScreenSettings;

  @NonNull
  public final FrameLayout policyButton;

  @NonNull
  public final FrameLayout rateUsButton;

  @NonNull
  public final RelativeLayout sendFeedbacksButton;

  @NonNull
  public final RelativeLayout setFontSizeButton;

  @NonNull
  public final AppCompatTextView shakeTimeLabel;

  @NonNull
  public final RelativeLayout shakeToNextSongSettingsButton;

  @NonNull
  public final AppCompatTextView shakeToNextSongSubTitle;

  @NonNull
  public final AppCompatTextView shakeToNextSongTitle;

  @NonNull
  public final FrameLayout shareAppButton;

  @NonNull
  public final RelativeLayout topBar;

  public ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView autoPauseWhenUnplugHeadsetSubtitle,
      @NonNull AppCompatTextView autoPauseWhenUnplugHeadsetTitle,
      @NonNull ToggleView autoPauseWhenUnplugHeadsetToggleButton,
      @NonNull AppCompatTextView autoPlayAfterCallSubTitle,
      @NonNull AppCompatTextView autoPlayAfterCallTitle,
      @NonNull ToggleView autoPlayAfterCallToggleButton, @NonNull AppCompatImageView backButton,
      @NonNull FrameLayout changeLanguageButton, @NonNull AppCompatTextView feedbackSubTitle,
      @NonNull AppCompatTextView feedbackTitle, @NonNull AppCompatTextView fontSizeSubTitle,
      @NonNull AppCompatTextView fontSizeTitle, @NonNull AppCompatTextView fontSizeValue,
      @NonNull AppCompatTextView langNameLabel, @NonNull FrameLayout lockScreenSettings,
      @NonNull FrameLayout policyButton, @NonNull FrameLayout rateUsButton,
      @NonNull RelativeLayout sendFeedbacksButton, @NonNull RelativeLayout setFontSizeButton,
      @NonNull AppCompatTextView shakeTimeLabel,
      @NonNull RelativeLayout shakeToNextSongSettingsButton,
      @NonNull AppCompatTextView shakeToNextSongSubTitle,
      @NonNull AppCompatTextView shakeToNextSongTitle, @NonNull FrameLayout shareAppButton,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.autoPauseWhenUnplugHeadsetSubtitle = autoPauseWhenUnplugHeadsetSubtitle;
    this.autoPauseWhenUnplugHeadsetTitle = autoPauseWhenUnplugHeadsetTitle;
    this.autoPauseWhenUnplugHeadsetToggleButton = autoPauseWhenUnplugHeadsetToggleButton;
    this.autoPlayAfterCallSubTitle = autoPlayAfterCallSubTitle;
    this.autoPlayAfterCallTitle = autoPlayAfterCallTitle;
    this.autoPlayAfterCallToggleButton = autoPlayAfterCallToggleButton;
    this.backButton = backButton;
    this.changeLanguageButton = changeLanguageButton;
    this.feedbackSubTitle = feedbackSubTitle;
    this.feedbackTitle = feedbackTitle;
    this.fontSizeSubTitle = fontSizeSubTitle;
    this.fontSizeTitle = fontSizeTitle;
    this.fontSizeValue = fontSizeValue;
    this.langNameLabel = langNameLabel;
    this.lockScreenSettings = lockScreenSettings;
    this.policyButton = policyButton;
    this.rateUsButton = rateUsButton;
    this.sendFeedbacksButton = sendFeedbacksButton;
    this.setFontSizeButton = setFontSizeButton;
    this.shakeTimeLabel = shakeTimeLabel;
    this.shakeToNextSongSettingsButton = shakeToNextSongSettingsButton;
    this.shakeToNextSongSubTitle = shakeToNextSongSubTitle;
    this.shakeToNextSongTitle = shakeToNextSongTitle;
    this.shareAppButton = shareAppButton;
    this.topBar = topBar;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root has no parent
   * until something adds it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the parent is
   * dereferenced to add the root. A null parent with attachToParent false is allowed.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. LayoutInflater can then use the
    // parent to create the root's layout params, while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps the inflated root
    // as the returned view. That way bind receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout that lacks a referenced view fails
    // the same way as binding an existing view tree.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. It finds each required child under rootView
   * in field order, then builds the binding, and the first lookup that returns null decides the
   * error.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block. The only successful path returns from inside it, so a break out of it is the
    // only way to reach the error code below, with id still holding the ID that failed.
    missingId: {
      id = R.id.autoPauseWhenUnplugHeadsetSubtitle;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. Its
      // generic result is cast to the declared local type, so a view of a different class at this
      // ID throws ClassCastException instead of returning null.
      AppCompatTextView autoPauseWhenUnplugHeadsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseWhenUnplugHeadsetSubtitle == null) {
        break missingId;
      }

      id = R.id.autoPauseWhenUnplugHeadsetTitle;
      AppCompatTextView autoPauseWhenUnplugHeadsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseWhenUnplugHeadsetTitle == null) {
        break missingId;
      }

      id = R.id.autoPauseWhenUnplugHeadsetToggleButton;
      // The local is typed as the app's ToggleView, so the layout must declare that class or a
      // subclass at this ID. A plain switch or button there would fail the cast rather than
      // trigger the missing-view error.
      ToggleView autoPauseWhenUnplugHeadsetToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseWhenUnplugHeadsetToggleButton == null) {
        break missingId;
      }

      id = R.id.autoPlayAfterCallSubTitle;
      AppCompatTextView autoPlayAfterCallSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayAfterCallSubTitle == null) {
        break missingId;
      }

      id = R.id.autoPlayAfterCallTitle;
      AppCompatTextView autoPlayAfterCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayAfterCallTitle == null) {
        break missingId;
      }

      id = R.id.autoPlayAfterCallToggleButton;
      ToggleView autoPlayAfterCallToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayAfterCallToggleButton == null) {
        break missingId;
      }

      // Lookups run strictly in this order. For example, if both backButton and topBar were
      // absent, only backButton would be named in the exception, because the break at the first
      // null skips every later lookup.
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeLanguageButton;
      FrameLayout changeLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageButton == null) {
        break missingId;
      }

      id = R.id.feedbackSubTitle;
      AppCompatTextView feedbackSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubTitle == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      AppCompatTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.fontSizeSubTitle;
      AppCompatTextView fontSizeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSubTitle == null) {
        break missingId;
      }

      id = R.id.fontSizeTitle;
      AppCompatTextView fontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTitle == null) {
        break missingId;
      }

      id = R.id.fontSizeValue;
      AppCompatTextView fontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeValue == null) {
        break missingId;
      }

      id = R.id.langNameLabel;
      AppCompatTextView langNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (langNameLabel == null) {
        break missingId;
      }

      // lockScreenSettings, like the other FrameLayout and RelativeLayout fields, is bound as its
      // container type. Any children inside it are not referenced by this class.
      id = R.id.lockScreenSettings;
      FrameLayout lockScreenSettings = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSettings == null) {
        break missingId;
      }

      id = R.id.policyButton;
      FrameLayout policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.rateUsButton;
      FrameLayout rateUsButton = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.sendFeedbacksButton;
      RelativeLayout sendFeedbacksButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbacksButton == null) {
        break missingId;
      }

      id = R.id.setFontSizeButton;
      RelativeLayout setFontSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (setFontSizeButton == null) {
        break missingId;
      }

      id = R.id.shakeTimeLabel;
      AppCompatTextView shakeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shakeTimeLabel == null) {
        break missingId;
      }

      id = R.id.shakeToNextSongSettingsButton;
      RelativeLayout shakeToNextSongSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (shakeToNextSongSettingsButton == null) {
        break missingId;
      }

      id = R.id.shakeToNextSongSubTitle;
      AppCompatTextView shakeToNextSongSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeToNextSongSubTitle == null) {
        break missingId;
      }

      id = R.id.shakeToNextSongTitle;
      AppCompatTextView shakeToNextSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeToNextSongTitle == null) {
        break missingId;
      }

      id = R.id.shareAppButton;
      FrameLayout shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      // topBar is the last required lookup. A missing top bar is reported only when all
      // twenty-four earlier views were present.
      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The argument order must match
      // the constructor's parameter order exactly, since most neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivitySettingsBinding((RelativeLayout) rootView,
          autoPauseWhenUnplugHeadsetSubtitle, autoPauseWhenUnplugHeadsetTitle,
          autoPauseWhenUnplugHeadsetToggleButton, autoPlayAfterCallSubTitle, autoPlayAfterCallTitle,
          autoPlayAfterCallToggleButton, backButton, changeLanguageButton, feedbackSubTitle,
          feedbackTitle, fontSizeSubTitle, fontSizeTitle, fontSizeValue, langNameLabel,
          lockScreenSettings, policyButton, rateUsButton, sendFeedbacksButton, setFontSizeButton,
          shakeTimeLabel, shakeToNextSongSettingsButton, shakeToNextSongSubTitle,
          shakeToNextSongTitle, shareAppButton, topBar);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, in package:type/entry
    // form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it. Screen
    // setup fails immediately when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
