/*
 * Connects the page_albums layout to a binding that holds its RelativeLayout root and one
 * RecyclerView. inflate creates the view tree, attaches it only on request, and calls bind. bind
 * throws a NullPointerException naming the id if the list view is absent.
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

public final class AlbumsPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView albumListView;

  public AlbumsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumListView) {
    this.rootView = rootView;
    this.albumListView = albumListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind casts the right view. The parent
    // is added separately below, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumsPageBinding bind(@NonNull View rootView) {
    // There is only one required view, so a plain if is enough here with no labeled block.
    int id = R.id.albumListView;
    RecyclerView albumListView = ViewBindings.findChildViewById(rootView, id);
    if (albumListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to RelativeLayout comes after the lookup, so a missing list is reported before a
    // wrong root type would be.
    return new AlbumsPageBinding((RelativeLayout) rootView, albumListView);
  }
}
