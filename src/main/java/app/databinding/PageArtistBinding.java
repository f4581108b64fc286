/*
 * Binds the page_artist layout to its RelativeLayout root and a single required RecyclerView.
 * inflate creates the tree and calls bind. If the list is absent, bind throws a
 * NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class PageArtistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView artistListView;

  public PageArtistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView artistListView) {
    this.rootView = rootView;
    this.artistListView = artistListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens through addView, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.page_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the error path can report no other ID.
      id = R.id.artistListView;
      RecyclerView artistListView = ViewBindings.findChildViewById(rootView, id);
      if (artistListView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new PageArtistBinding((RelativeLayout) rootView, artistListView);
    }
    // Turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
