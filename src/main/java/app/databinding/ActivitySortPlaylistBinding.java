/*
 * Binds the playlist sorting layout. inflate builds R.layout.activity_sort_playlist and passes its
 * root to bind. bind resolves five child views by ID in field order before constructing the
 * binding. The first missing ID stops the lookups and raises a NullPointerException naming it.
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

public final class ActivitySortPlaylistBinding implements ViewBinding {
  /**
   * Root view, cast to RelativeLayout in bind after every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * deleteButton is bound as a LinearLayout container, so a view of another class at this ID
   * throws ClassCastException during lookup.
   */
  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final RecyclerView playlistListView;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Stores the six references without checks, relying on bind for non-null values.
   */
  public ActivitySortPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout deleteButton,
      @NonNull RecyclerView playlistListView, @NonNull AppCompatTextView titleLabel,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.playlistListView = playlistListView;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so the returned
    // view remains the inflated root.
    View root = inflater.inflate(R.layout.activity_sort_playlist, parent, false);
    // A true attachToParent with a null parent would fail on addView, so callers attaching must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the ID that failed for the error
    // message below.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.playlistListView;
      RecyclerView playlistListView = ViewBindings.findChildViewById(rootView, id);
      if (playlistListView == null) {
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

      // Reached only when backButton, deleteButton, playlistListView, titleLabel and topBar were
      // all found.
      return new ActivitySortPlaylistBinding((RelativeLayout) rootView, backButton, deleteButton,
          playlistListView, titleLabel, topBar);
    }
    // The message carries the full resource name, for example naming playlistListView if that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
