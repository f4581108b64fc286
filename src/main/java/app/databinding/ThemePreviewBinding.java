/*
 * Connects the layout_theme_preview layout to an object with one final field for each view that
 * bind requires. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up 38 ids in a fixed sequence and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Otherwise it passes
 * every found view to the constructor. The root is cast to RelativeLayout and stored twice, in
 * rootView_ and rootView, so through bind both fields refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;
import com.lorvevex.musicplayer.custom_view.CornerImageView;

public final class ThemePreviewBinding implements ViewBinding {
  /**
   * getRoot returns this field. When built by bind, it holds the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final AppCompatTextView albumTab;

  @NonNull
  public final AppCompatTextView artistTab;

  @NonNull
  public final AppCompatImageView bgImageView;

  /**
   * The per-song groups (bitrate labels, thumbnails, rows, menu icons, names, subtitles) always
   * run in the order One, Three, Two. That order is the same here, in the constructor parameters,
   * and in bind. Keeping the three lists aligned is what makes the positional arguments line up.
   */
  @NonNull
  public final AppCompatTextView bitrateLabelSongOne;

  @NonNull
  public final AppCompatTextView bitrateLabelSongThree;

  @NonNull
  public final AppCompatTextView bitrateLabelSongTwo;

  /**
   * bottoMSubTitleLabel is used with this exact spelling for the field, the parameter, the local,
   * and R.id. Renaming one without the others breaks compilation or the lookup.
   */
  @NonNull
  public final AppCompatTextView bottoMSubTitleLabel;

  @NonNull
  public final RelativeLayout bottomNowPlayingView;

  /**
   * This view and bottomProgressBarActive are typed as plain View. Only View members are reachable
   * without a cast, and a view of any class under these ids satisfies the lookup.
   */
  @NonNull
  public final View bottomProgressBar;

  @NonNull
  public final View bottomProgressBarActive;

  @NonNull
  public final AppCompatTextView bottomSongNameLabel;

  @NonNull
  public final AppCompatImageView bottomThumbImageView;

  /**
   * bind's generic lookup casts to CornerImageView at the assignment. A view of another class
   * under this id raises ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CornerImageView imageThumbSongOne;

  @NonNull
  public final CornerImageView imageThumbSongThree;

  @NonNull
  public final CornerImageView imageThumbSongTwo;

  @NonNull
  public final RelativeLayout itemSongOne;

  @NonNull
  public final RelativeLayout itemSongThree;

  @NonNull
  public final RelativeLayout itemSongTwo;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView menuIconSongOne;

  @NonNull
  public final AppCompatImageView menuIconSongThree;

  @NonNull
  public final AppCompatImageView menuIconSongTwo;

  @NonNull
  public final AppCompatTextView pageTitleLabel;

  @NonNull
  public final RelativeLayout pagerTab;

  @NonNull
  public final AppCompatImageView playAndPauseButton;

  /**
   * When built through bind, this is the same object as rootView_. bind passes its local rootView_
   * into this slot and the method's cast argument into the first slot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView showNowList;

  @NonNull
  public final LinearLayout songItemContainer;

  @NonNull
  public final AppCompatTextView songNameLabelSongOne;

  @NonNull
  public final AppCompatTextView songNameLabelSongThree;

  @NonNull
  public final AppCompatTextView songNameLabelSongTwo;

  @NonNull
  public final ConstraintLayout songTab;

  @NonNull
  public final AppCompatTextView subTitleLabelSongOne;

  @NonNull
  public final AppCompatTextView subTitleLabelSongThree;

  @NonNull
  public final AppCompatTextView subTitleLabelSongTwo;

  @NonNull
  public final View tabIndiView;

  @NonNull
  public final AppCompatTextView tabTitleSelectedLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * There are forty positional parameters, and many share a type. For example,
   * bitrateLabelSongThree (6th) and bitrateLabelSongTwo (7th) are both AppCompatTextView, so
   * swapping them still compiles. Argument order in bind must therefore match this list exactly.
   */
  public ThemePreviewBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatTextView albumTab, @NonNull AppCompatTextView artistTab,
      @NonNull AppCompatImageView bgImageView, @NonNull AppCompatTextView bitrateLabelSongOne,
      @NonNull AppCompatTextView bitrateLabelSongThree,
      @NonNull AppCompatTextView bitrateLabelSongTwo,
      @NonNull AppCompatTextView bottoMSubTitleLabel,
      @NonNull RelativeLayout bottomNowPlayingView, @NonNull View bottomProgressBar,
      @NonNull View bottomProgressBarActive, @NonNull AppCompatTextView bottomSongNameLabel,
      @NonNull AppCompatImageView bottomThumbImageView,
      @NonNull CornerImageView imageThumbSongOne,
      @NonNull CornerImageView imageThumbSongThree,
      @NonNull CornerImageView imageThumbSongTwo, @NonNull RelativeLayout itemSongOne,
      @NonNull RelativeLayout itemSongThree, @NonNull RelativeLayout itemSongTwo,
      @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView menuIconSongOne,
      @NonNull AppCompatImageView menuIconSongThree,
      @NonNull AppCompatImageView menuIconSongTwo,
      @NonNull AppCompatTextView pageTitleLabel, @NonNull RelativeLayout pagerTab,
      @NonNull AppCompatImageView playAndPauseButton, @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView searchButton, @NonNull AppCompatImageView showNowList,
      @NonNull LinearLayout songItemContainer,
      @NonNull AppCompatTextView songNameLabelSongOne,
      @NonNull AppCompatTextView songNameLabelSongThree,
      @NonNull AppCompatTextView songNameLabelSongTwo, @NonNull ConstraintLayout songTab,
      @NonNull AppCompatTextView subTitleLabelSongOne,
      @NonNull AppCompatTextView subTitleLabelSongThree,
      @NonNull AppCompatTextView subTitleLabelSongTwo, @NonNull View tabIndiView,
      @NonNull AppCompatTextView tabTitleSelectedLabel, @NonNull RelativeLayout topBar) {
    // The constructor only assigns values and checks nothing. The androidx @NonNull annotations
    // are not enforced at runtime, so a direct caller could store null.
    this.rootView_ = rootView_;
    this.albumTab = albumTab;
    this.artistTab = artistTab;
    this.bgImageView = bgImageView;
    this.bitrateLabelSongOne = bitrateLabelSongOne;
    this.bitrateLabelSongThree = bitrateLabelSongThree;
    this.bitrateLabelSongTwo = bitrateLabelSongTwo;
    this.bottoMSubTitleLabel = bottoMSubTitleLabel;
    this.bottomNowPlayingView = bottomNowPlayingView;
    this.bottomProgressBar = bottomProgressBar;
    this.bottomProgressBarActive = bottomProgressBarActive;
    this.bottomSongNameLabel = bottomSongNameLabel;
    this.bottomThumbImageView = bottomThumbImageView;
    this.imageThumbSongOne = imageThumbSongOne;
    this.imageThumbSongThree = imageThumbSongThree;
    this.imageThumbSongTwo = imageThumbSongTwo;
    this.itemSongOne = itemSongOne;
    this.itemSongThree = itemSongThree;
    this.itemSongTwo = itemSongTwo;
    this.menuButton = menuButton;
    this.menuIconSongOne = menuIconSongOne;
    this.menuIconSongThree = menuIconSongThree;
    this.menuIconSongTwo = menuIconSongTwo;
    this.pageTitleLabel = pageTitleLabel;
    this.pagerTab = pagerTab;
    this.playAndPauseButton = playAndPauseButton;
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.showNowList = showNowList;
    this.songItemContainer = songItemContainer;
    this.songNameLabelSongOne = songNameLabelSongOne;
    this.songNameLabelSongThree = songNameLabelSongThree;
    this.songNameLabelSongTwo = songNameLabelSongTwo;
    this.songTab = songTab;
    this.subTitleLabelSongOne = subTitleLabelSongOne;
    this.subTitleLabelSongThree = subTitleLabelSongThree;
    this.subTitleLabelSongTwo = subTitleLabelSongTwo;
    this.tabIndiView = tabIndiView;
    this.tabTitleSelectedLabel = tabTitleSelectedLabel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns rootView_, not rootView. The two are identical when built through bind, but a
    // direct constructor call may pass different views.
    return rootView_;
  }

  @NonNull
  public static ThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. With true, inflate would return the
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.layout_theme_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Only the first absent id in sequence is reported. For example, if albumTab and topBar are
    // both missing, the break happens at albumTab and topBar is never checked.
    missingId: {
      id = R.id.albumTab;
      // findChildViewById searches the views under rootView. The result type is inferred from the
      // local it is assigned to, here AppCompatTextView.
      AppCompatTextView albumTab = ViewBindings.findChildViewById(rootView, id);
      if (albumTab == null) {
        break missingId;
      }

      id = R.id.artistTab;
      AppCompatTextView artistTab = ViewBindings.findChildViewById(rootView, id);
      if (artistTab == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      AppCompatImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bitrateLabelSongOne;
      AppCompatTextView bitrateLabelSongOne = ViewBindings.findChildViewById(rootView, id);
      if (bitrateLabelSongOne == null) {
        break missingId;
      }

      id = R.id.bitrateLabelSongThree;
      AppCompatTextView bitrateLabelSongThree = ViewBindings.findChildViewById(rootView, id);
      if (bitrateLabelSongThree == null) {
        break missingId;
      }

      id = R.id.bitrateLabelSongTwo;
      AppCompatTextView bitrateLabelSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (bitrateLabelSongTwo == null) {
        break missingId;
      }

      id = R.id.bottoMSubTitleLabel;
      AppCompatTextView bottoMSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottoMSubTitleLabel == null) {
        break missingId;
      }

      id = R.id.bottomNowPlayingView;
      RelativeLayout bottomNowPlayingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNowPlayingView == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      // This lookup is typed as plain View, so no cast can fail here. The only failure is a null
      // result.
      View bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomProgressBarActive;
      View bottomProgressBarActive = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBarActive == null) {
        break missingId;
      }

      id = R.id.bottomSongNameLabel;
      AppCompatTextView bottomSongNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSongNameLabel == null) {
        break missingId;
      }

      id = R.id.bottomThumbImageView;
      AppCompatImageView bottomThumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomThumbImageView == null) {
        break missingId;
      }

      id = R.id.imageThumbSongOne;
      CornerImageView imageThumbSongOne = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbSongOne == null) {
        break missingId;
      }

      id = R.id.imageThumbSongThree;
      CornerImageView imageThumbSongThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbSongThree == null) {
        break missingId;
      }

      id = R.id.imageThumbSongTwo;
      CornerImageView imageThumbSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbSongTwo == null) {
        break missingId;
      }

      id = R.id.itemSongOne;
      // The row containers are looked up from the root, not inside one another. The id only needs
      // to exist somewhere under the root.
      RelativeLayout itemSongOne = ViewBindings.findChildViewById(rootView, id);
      if (itemSongOne == null) {
        break missingId;
      }

      id = R.id.itemSongThree;
      RelativeLayout itemSongThree = ViewBindings.findChildViewById(rootView, id);
      if (itemSongThree == null) {
        break missingId;
      }

      id = R.id.itemSongTwo;
      RelativeLayout itemSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemSongTwo == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuIconSongOne;
      AppCompatImageView menuIconSongOne = ViewBindings.findChildViewById(rootView, id);
      if (menuIconSongOne == null) {
        break missingId;
      }

      id = R.id.menuIconSongThree;
      AppCompatImageView menuIconSongThree = ViewBindings.findChildViewById(rootView, id);
      if (menuIconSongThree == null) {
        break missingId;
      }

      id = R.id.menuIconSongTwo;
      AppCompatImageView menuIconSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (menuIconSongTwo == null) {
        break missingId;
      }

      id = R.id.pageTitleLabel;
      AppCompatTextView pageTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLabel == null) {
        break missingId;
      }

      id = R.id.pagerTab;
      RelativeLayout pagerTab = ViewBindings.findChildViewById(rootView, id);
      if (pagerTab == null) {
        break missingId;
      }

      id = R.id.playAndPauseButton;
      AppCompatImageView playAndPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playAndPauseButton == null) {
        break missingId;
      }

      // The root cast sits after 25 lookups. A root that is not a RelativeLayout throws
      // ClassCastException only once those succeed, and a missing view among them is reported
      // first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The 13 lookups from here to topBar cover the remaining fields after the root.
      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.showNowList;
      AppCompatImageView showNowList = ViewBindings.findChildViewById(rootView, id);
      if (showNowList == null) {
        break missingId;
      }

      id = R.id.songItemContainer;
      // songItemContainer is expected to be a LinearLayout. A different container class under this
      // id fails at this assignment.
      LinearLayout songItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (songItemContainer == null) {
        break missingId;
      }

      id = R.id.songNameLabelSongOne;
      AppCompatTextView songNameLabelSongOne = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabelSongOne == null) {
        break missingId;
      }

      id = R.id.songNameLabelSongThree;
      AppCompatTextView songNameLabelSongThree = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabelSongThree == null) {
        break missingId;
      }

      id = R.id.songNameLabelSongTwo;
      AppCompatTextView songNameLabelSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (songNameLabelSongTwo == null) {
        break missingId;
      }

      id = R.id.songTab;
      // songTab is the only ConstraintLayout in the binding. Every other container is a
      // RelativeLayout or a LinearLayout.
      ConstraintLayout songTab = ViewBindings.findChildViewById(rootView, id);
      if (songTab == null) {
        break missingId;
      }

      id = R.id.subTitleLabelSongOne;
      AppCompatTextView subTitleLabelSongOne = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabelSongOne == null) {
        break missingId;
      }

      id = R.id.subTitleLabelSongThree;
      AppCompatTextView subTitleLabelSongThree = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabelSongThree == null) {
        break missingId;
      }

      id = R.id.subTitleLabelSongTwo;
      AppCompatTextView subTitleLabelSongTwo = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabelSongTwo == null) {
        break missingId;
      }

      id = R.id.tabIndiView;
      // tabIndiView is another plain View lookup, so it accepts a view of any class under that id.
      View tabIndiView = ViewBindings.findChildViewById(rootView, id);
      if (tabIndiView == null) {
        break missingId;
      }

      id = R.id.tabTitleSelectedLabel;
      AppCompatTextView tabTitleSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleSelectedLabel == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is the last check, so reaching the return below means all 38 views were found.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. The cast method argument fills rootView_, and
      // the local rootView_ fills the rootView slot right after playAndPauseButton.
      return new ThemePreviewBinding((RelativeLayout) rootView, albumTab, artistTab, bgImageView,
          bitrateLabelSongOne, bitrateLabelSongThree, bitrateLabelSongTwo, bottoMSubTitleLabel,
          bottomNowPlayingView, bottomProgressBar, bottomProgressBarActive, bottomSongNameLabel,
          bottomThumbImageView, imageThumbSongOne, imageThumbSongThree, imageThumbSongTwo,
          itemSongOne, itemSongThree, itemSongTwo, menuButton, menuIconSongOne, menuIconSongThree,
          menuIconSongTwo, pageTitleLabel, pagerTab, playAndPauseButton, rootView_, searchButton,
          showNowList, songItemContainer, songNameLabelSongOne, songNameLabelSongThree,
          songNameLabelSongTwo, songTab, subTitleLabelSongOne, subTitleLabelSongThree,
          subTitleLabelSongTwo, tabIndiView, tabTitleSelectedLabel, topBar);
    }
    // id holds the last value assigned before the break. getResourceName turns it into the
    // "package:id/name" form, for example ending in id/topBar when only topBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so neither bind nor inflate declares it. Callers of either
    // method see the same failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
