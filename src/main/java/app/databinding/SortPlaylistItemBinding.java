package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;

import r4.c_2;
import r4.d_2;

/**
 * Views of the item_sort_and_select_playlist layout. The root is cast to RelativeLayout, so
 * another root type fails in bind.
 */
public final class SortPlaylistItemBinding implements c_2 {
  @g.m0_2
  public final RelativeLayout rootView;

  @g.m0_2
  public final AppCompatImageView icCheck;

  @g.m0_2
  public final AppCompatImageView sortButton;

  @g.m0_2
  public final AppCompatTextView subTitleLabel;

  @g.m0_2
  public final AppCompatImageView thumbImageView;

  @g.m0_2
  public final AppCompatTextView titleLabel;

  public SortPlaylistItemBinding(@g.m0_2 RelativeLayout rootView,
      @g.m0_2 AppCompatImageView icCheck, @g.m0_2 AppCompatImageView sortButton,
      @g.m0_2 AppCompatTextView subTitleLabel, @g.m0_2 AppCompatImageView thumbImageView,
      @g.m0_2 AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.sortButton = sortButton;
    this.subTitleLabel = subTitleLabel;
    this.thumbImageView = thumbImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @g.m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @g.m0_2
  public static SortPlaylistItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static SortPlaylistItemBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is applied below so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.item_sort_and_select_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static SortPlaylistItemBinding bind(@g.m0_2 View rootView) {
    // Holds the last id checked; a null result for any id leaves the block with it set.
    int id;
    missingId: {
      id = R.id.icCheck;
      AppCompatImageView icCheck = d_2.a(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.sortButton;
      AppCompatImageView sortButton = d_2.a(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = d_2.a(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = d_2.a(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = d_2.a(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new SortPlaylistItemBinding((RelativeLayout) rootView, icCheck, sortButton,
          subTitleLabel, thumbImageView, titleLabel);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
