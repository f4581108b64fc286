/*
 * Binds the song-in-folder layout. inflate builds R.layout.activity_song_in_folder and passes its
 * root to bind. bind resolves nine child views by ID in field order and hands them, with the root,
 * to the constructor. The first missing ID ends the lookups and raises a NullPointerException
 * naming that resource, so an instance always holds all nine references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySongInFolderBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView selectSongButton;

  /**
   * The shuffle control is bound as its LinearLayout container, separate from shuffleLabel. A view
   * of another class at this ID makes the lookup throw ClassCastException.
   */
  @NonNull
  public final LinearLayout shuffleButton;

  @NonNull
  public final AppCompatTextView shuffleLabel;

  /**
   * Bound as the RecyclerView itself. This class sets no adapter or layout manager on it.
   */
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
   * Assigns the ten references without checking them. Only bind guarantees that none is null.
   */
  public ActivitySongInFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView selectSongButton,
      @NonNull LinearLayout shuffleButton, @NonNull AppCompatTextView shuffleLabel,
      @NonNull RecyclerView songListView, @NonNull AppCompatImageView sortButton,
      @NonNull AppCompatTextView titleLabel, @NonNull RelativeLayout topBar,
      @NonNull RelativeLayout topButtonContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectSongButton = selectSongButton;
    this.shuffleButton = shuffleButton;
    this.shuffleLabel = shuffleLabel;
    this.songListView = songListView;
    this.sortButton = sortButton;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
    this.topButtonContainer = topButtonContainer;
  }

  /**
   * Returns the stored root typed as RelativeLayout instead of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongInFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static ActivitySongInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the inflater derive layout params from it, and
    // the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_song_in_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView in field order, and breaks out at the first one that
   * is missing.
   */
  @NonNull
  public static ActivitySongInFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only through a break, and id then holds the ID that was
    // not found.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.selectSongButton;
      AppCompatImageView selectSongButton = ViewBindings.findChildViewById(rootView, id);
      if (selectSongButton == null) {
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

      // Last lookup. For example, if only topButtonContainer were missing, all eight earlier
      // lookups would succeed and the error would name this ID.
      id = R.id.topButtonContainer;
      RelativeLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The final cast fails if the root is not a
      // RelativeLayout.
      return new ActivitySongInFolderBinding((RelativeLayout) rootView, backButton,
          selectSongButton, shuffleButton, shuffleLabel, songListView, sortButton, titleLabel,
          topBar, topButtonContainer);
    }
    // Converts the failed ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
