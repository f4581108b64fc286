/*
 * Wraps the activity_equalizer layout in an object holding typed references to its RelativeLayout
 * root and fourteen child views. The one-argument inflate delegates to the three-argument form,
 * which inflates the layout and hands the root to bind. Code that already holds the inflated view
 * can call bind directly. bind resolves every id before it creates anything, so a returned binding
 * always has all fourteen fields set. A layout lacking any one of those ids makes bind throw a
 * NullPointerException naming the first one it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.BassController;
import com.lorvevex.musicplayer.custom_view.ToggleView;
import com.lorvevex.musicplayer.custom_view.VerticalEqualizerSlider;

public final class EqualizerActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast to RelativeLayout; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BassController bassBoosterButton;

  @NonNull
  public final View disableBgView;

  @NonNull
  public final LinearLayout equalizerSliderContainer;

  @NonNull
  public final ToggleView equalizerStateButton;

  @NonNull
  public final TabLayout equalizerTabLayout;

  /**
   * slier01 through slier05 are five separate fields of one type, and bind checks each id
   * separately, so a layout with only four of them fails at the fifth lookup.
   */
  @NonNull
  public final VerticalEqualizerSlider slier01;

  @NonNull
  public final VerticalEqualizerSlider slier02;

  @NonNull
  public final VerticalEqualizerSlider slier03;

  @NonNull
  public final VerticalEqualizerSlider slier04;

  @NonNull
  public final VerticalEqualizerSlider slier05;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final BassController virtEffectButton;

  /**
   * Assigns the fifteen references as given and checks none of them; only bind verifies the views
   * exist.
   */
  public EqualizerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull BassController bassBoosterButton,
      @NonNull View disableBgView, @NonNull LinearLayout equalizerSliderContainer,
      @NonNull ToggleView equalizerStateButton, @NonNull TabLayout equalizerTabLayout,
      @NonNull VerticalEqualizerSlider slier01, @NonNull VerticalEqualizerSlider slier02,
      @NonNull VerticalEqualizerSlider slier03, @NonNull VerticalEqualizerSlider slier04,
      @NonNull VerticalEqualizerSlider slier05, @NonNull AppCompatTextView titleLabel,
      @NonNull RelativeLayout topBar, @NonNull BassController virtEffectButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bassBoosterButton = bassBoosterButton;
    this.disableBgView = disableBgView;
    this.equalizerSliderContainer = equalizerSliderContainer;
    this.equalizerStateButton = equalizerStateButton;
    this.equalizerTabLayout = equalizerTabLayout;
    this.slier01 = slier01;
    this.slier02 = slier02;
    this.slier03 = slier03;
    this.slier04 = slier04;
    this.slier05 = slier05;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
    this.virtEffectButton = virtEffectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the inflater does not build layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching lets the inflater size the root's layout params
    // for that parent, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. If both
    // titleLabel and topBar are missing, the break happens at titleLabel because it is checked
    // first, and only that name is reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bassBoosterButton;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // another class raises ClassCastException here rather than the missing-view error.
      BassController bassBoosterButton = ViewBindings.findChildViewById(rootView, id);
      if (bassBoosterButton == null) {
        break missingId;
      }

      id = R.id.disableBgView;
      View disableBgView = ViewBindings.findChildViewById(rootView, id);
      if (disableBgView == null) {
        break missingId;
      }

      id = R.id.equalizerSliderContainer;
      LinearLayout equalizerSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (equalizerSliderContainer == null) {
        break missingId;
      }

      id = R.id.equalizerStateButton;
      ToggleView equalizerStateButton = ViewBindings.findChildViewById(rootView, id);
      if (equalizerStateButton == null) {
        break missingId;
      }

      id = R.id.equalizerTabLayout;
      TabLayout equalizerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (equalizerTabLayout == null) {
        break missingId;
      }

      id = R.id.slier01;
      VerticalEqualizerSlider slier01 = ViewBindings.findChildViewById(rootView, id);
      if (slier01 == null) {
        break missingId;
      }

      id = R.id.slier02;
      VerticalEqualizerSlider slier02 = ViewBindings.findChildViewById(rootView, id);
      if (slier02 == null) {
        break missingId;
      }

      id = R.id.slier03;
      VerticalEqualizerSlider slier03 = ViewBindings.findChildViewById(rootView, id);
      if (slier03 == null) {
        break missingId;
      }

      id = R.id.slier04;
      VerticalEqualizerSlider slier04 = ViewBindings.findChildViewById(rootView, id);
      if (slier04 == null) {
        break missingId;
      }

      id = R.id.slier05;
      VerticalEqualizerSlider slier05 = ViewBindings.findChildViewById(rootView, id);
      if (slier05 == null) {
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

      id = R.id.virtEffectButton;
      BassController virtEffectButton = ViewBindings.findChildViewById(rootView, id);
      if (virtEffectButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new EqualizerActivityBinding((RelativeLayout) rootView, backButton, bassBoosterButton,
          disableBgView, equalizerSliderContainer, equalizerStateButton, equalizerTabLayout, slier01,
          slier02, slier03, slier04, slier05, titleLabel, topBar, virtEffectButton);
    }
    // Converts the failing int id into its resource name, such as package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
