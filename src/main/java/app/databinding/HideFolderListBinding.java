/*
 * Binds the hidden-folder list screen from R.layout.activity_hide_folder_list. inflate creates the
 * tree and calls bind, which requires a back button, a RecyclerView and a top bar under a
 * RelativeLayout root. It returns a binding holding all three, or throws naming the first one it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class HideFolderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView hiddenFolderListView;

  @NonNull
  public final RelativeLayout topBar;

  public HideFolderListBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView hiddenFolderListView, @NonNull RelativeLayout topBar) {
    this.root = root;
    this.backButton = backButton;
    this.hiddenFolderListView = hiddenFolderListView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HideFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; actual attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hide_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideFolderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.hiddenFolderListView;
      RecyclerView hiddenFolderListView = ViewBindings.findChildViewById(rootView, R.id.hiddenFolderListView);
      if (hiddenFolderListView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is some other type.
      return new HideFolderListBinding((RelativeLayout) rootView, backButton, hiddenFolderListView,
          topBar);
    }
    // Example: with backButton and hiddenFolderListView present but topBar absent, id holds
    // R.id.topBar, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
