/*
 * Gives typed access to the views of the layout_bottom_playlist_dialog layout. inflate creates the
 * tree and calls bind, which resolves blackView, contentContainer, menuTitleTextView and
 * playlistListView by ID. The binding is built only when all four exist; otherwise bind throws
 * with the name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomPlaylistDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatTextView menuTitleTextView;

  @NonNull
  public final RecyclerView playlistListView;

  /**
   * Stores the given views without checks; only bind verifies that they exist.
   */
  public BottomPlaylistDialogBinding(@NonNull RelativeLayout rootView, @NonNull View blackView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView menuTitleTextView,
      @NonNull RecyclerView playlistListView) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.contentContainer = contentContainer;
    this.menuTitleTextView = menuTitleTextView;
    this.playlistListView = playlistListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout root
    // rather than the parent. Attachment, if asked for, follows through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, breaking past the return. id then
    // names that view, so if only playlistListView is missing, the message names playlistListView.
    missingId: {
      id = R.id.blackView;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      AppCompatTextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      id = R.id.playlistListView;
      RecyclerView playlistListView = ViewBindings.findChildViewById(rootView, id);
      if (playlistListView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new BottomPlaylistDialogBinding((RelativeLayout) rootView, blackView, contentContainer,
          menuTitleTextView, playlistListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
