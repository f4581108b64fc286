/*
 * Binds the activity_playlist_details layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up ten required views under the root in a fixed order. It passes
 * them, with the root cast to RelativeLayout, to the constructor. Callers then use the public
 * final fields or getRoot without more lookups. A missing id stops bind at the first miss and
 * throws a NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class PlaylistDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final LinearLayout shuffleButton;

  @NonNull
  public final AppCompatTextView shuffleLabel;

  @NonNull
  public final RecyclerView songListView;

  @NonNull
  public final AppCompatImageView sortButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topButtonContainer;

  /**
   * bind passes the views in exactly this order. addButton, backButton, moreButton and sortButton
   * share a type, so mixing them up compiles silently.
   */
  public PlaylistDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView moreButton, @NonNull LinearLayout shuffleButton,
      @NonNull AppCompatTextView shuffleLabel, @NonNull RecyclerView songListView,
      @NonNull AppCompatImageView sortButton, @NonNull AppCompatTextView titleLabel,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout topButtonContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.shuffleButton = shuffleButton;
    this.shuffleLabel = shuffleLabel;
    this.songListView = songListView;
    this.sortButton = sortButton;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller still has to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params, and attaching stays
    // separate. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_playlist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. With addButton and topBar both
      // missing, the error names addButton only.
      id = R.id.addButton;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      LinearLayout shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.shuffleLabel;
      AppCompatTextView shuffleLabel = ViewBindings.findChildViewById(rootView, id);
      if (shuffleLabel == null) {
        break missingId;
      }

      id = R.id.songListView;
      // RecyclerView is inferred from the variable, so a different class under songListView throws
      // ClassCastException at this assignment, before the null check.
      RecyclerView songListView = ViewBindings.findChildViewById(rootView, id);
      if (songListView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      AppCompatImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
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

      // Last required lookup; passing it means all ten views were found.
      id = R.id.topButtonContainer;
      RelativeLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException even though every lookup succeeded.
      return new PlaylistDetailsBinding((RelativeLayout) rootView, addButton, backButton, moreButton,
          shuffleButton, shuffleLabel, songListView, sortButton, titleLabel, topBar,
          topButtonContainer);
    }
    // id still holds the constant set just before the failing lookup; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
