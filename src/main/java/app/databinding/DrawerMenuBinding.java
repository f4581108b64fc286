/*
 * Holds typed references to the views of the drawer menu layout so callers do not repeat id
 * lookups. inflate builds the tree from R.layout.layout_drawer_menu, adds it to a parent if asked,
 * and passes the root to bind. bind finds each required child by id and either builds the binding
 * or throws, naming the first id it could not find. Each field is set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView drawMenuListView;

  @NonNull
  public final AppCompatTextView songNameLabel;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final FrameLayout thumbImageViewContainer;

  public DrawerMenuBinding(@NonNull RelativeLayout root, @NonNull RecyclerView drawMenuListView,
      @NonNull AppCompatTextView songNameLabel, @NonNull AppCompatTextView subTitleLabel,
      @NonNull AppCompatImageView thumbImageView, @NonNull FrameLayout thumbImageViewContainer) {
    this.root = root;
    this.drawMenuListView = drawMenuListView;
    this.songNameLabel = songNameLabel;
    this.subTitleLabel = subTitleLabel;
    this.thumbImageView = thumbImageView;
    this.thumbImageViewContainer = thumbImageViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here and attachToParent is false, so addView is never reached and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below. The lookups run in a fixed
    // order, so only the first missing view is reported and later ones are not checked.
    missingId: {
      id = R.id.drawMenuListView;
      RecyclerView drawMenuListView = ViewBindings.findChildViewById(rootView, R.id.drawMenuListView);
      if (drawMenuListView == null) {
        break missingId;
      }

      id = R.id.songNameLabel;
      AppCompatTextView songNameLabel = ViewBindings.findChildViewById(rootView, R.id.songNameLabel);
      if (songNameLabel == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, R.id.subTitleLabel);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, R.id.thumbImageView);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.thumbImageViewContainer;
      FrameLayout thumbImageViewContainer = ViewBindings.findChildViewById(rootView, R.id.thumbImageViewContainer);
      if (thumbImageViewContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root throws
      // ClassCastException even when every child was found.
      return new DrawerMenuBinding((RelativeLayout) rootView, drawMenuListView, songNameLabel,
          subTitleLabel, thumbImageView, thumbImageViewContainer);
    }
    // Example: if songNameLabel is absent, id still holds R.id.songNameLabel, and the message ends
    // with that id's full name in package:id/songNameLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
