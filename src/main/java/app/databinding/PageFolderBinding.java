/*
 * Binds the page_folder layout to its RelativeLayout root and a single required RecyclerView.
 * inflate builds the tree and calls bind. If that list is absent, bind throws a
 * NullPointerException naming its ID.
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

public final class PageFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView folderListView;

  public PageFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderListView) {
    this.rootView = rootView;
    this.folderListView = folderListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup, so a failure here is always reported as this ID.
      id = R.id.folderListView;
      RecyclerView folderListView = ViewBindings.findChildViewById(rootView, id);
      if (folderListView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new PageFolderBinding((RelativeLayout) rootView, folderListView);
    }
    // The message gives the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
