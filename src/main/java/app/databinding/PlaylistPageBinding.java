/*
 * Binds the page_playlist layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up five required views under the root and stores them with the root. The
 * fields and getRoot then give direct access. The first view bind cannot find ends the lookup with
 * a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class PlaylistPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView menuMoreButton;

  @NonNull
  public final AppCompatTextView playlistLabel;

  @NonNull
  public final RecyclerView playlistListView;

  @NonNull
  public final RelativeLayout topButtonContainer;

  public PlaylistPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView menuMoreButton,
      @NonNull AppCompatTextView playlistLabel, @NonNull RecyclerView playlistListView,
      @NonNull RelativeLayout topButtonContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.menuMoreButton = menuMoreButton;
    this.playlistLabel = playlistLabel;
    this.playlistListView = playlistListView;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.page_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.addButton;
      // The type comes from the variable, so a mismatched class under this id throws
      // ClassCastException here. A missing id gives null and leaves the block.
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.menuMoreButton;
      AppCompatImageView menuMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (menuMoreButton == null) {
        break missingId;
      }

      id = R.id.playlistLabel;
      AppCompatTextView playlistLabel = ViewBindings.findChildViewById(rootView, id);
      if (playlistLabel == null) {
        break missingId;
      }

      id = R.id.playlistListView;
      RecyclerView playlistListView = ViewBindings.findChildViewById(rootView, id);
      if (playlistListView == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if playlistListView and topButtonContainer were both
      // absent, only playlistListView would be named.
      id = R.id.topButtonContainer;
      RelativeLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // The cast needs page_playlist's root to be a RelativeLayout.
      return new PlaylistPageBinding((RelativeLayout) rootView, addButton, menuMoreButton,
          playlistLabel, playlistListView, topButtonContainer);
    }
    // Uses the id left by the failing step to build a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
