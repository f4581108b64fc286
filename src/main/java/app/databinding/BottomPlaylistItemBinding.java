/*
 * Connects the item_bottom_playlist layout to typed fields: a root RelativeLayout, a thumbnail
 * image and two text labels. Both inflate overloads inflate that layout and then hand the view to
 * bind, which can also be called on a view inflated elsewhere. bind resolves each child by id in a
 * fixed order. It returns a binding only when all three are found, and otherwise throws with the
 * resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class BottomPlaylistItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final AppCompatTextView titleLabel;

  public BottomPlaylistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView subTitleLabel, @NonNull AppCompatImageView thumbImageView,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.subTitleLabel = subTitleLabel;
    this.thumbImageView = thumbImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params derived from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens via addView afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlaylistItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if subTitleLabel is found but thumbImageView is not, id is left at thumbImageView,
    // titleLabel is never looked up, and the exception names thumbImageView.
    missingId: {
      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two text views share a type,
      // so swapping subTitleLabel and titleLabel would still compile.
      return new BottomPlaylistItemBinding((RelativeLayout) rootView, subTitleLabel, thumbImageView,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
