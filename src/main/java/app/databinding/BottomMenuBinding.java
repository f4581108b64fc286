/*
 * Binds the layout_bottom_menu layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the four required children by ID and fails on the first one missing.
 * The RelativeLayout root is kept as rootView and returned by getRoot.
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

public final class BottomMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView menuListView;

  @NonNull
  public final AppCompatTextView menuTitleTextView;

  public BottomMenuBinding(@NonNull RelativeLayout rootView, @NonNull View blackView,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView menuListView,
      @NonNull AppCompatTextView menuTitleTextView) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.contentContainer = contentContainer;
    this.menuListView = menuListView;
    this.menuTitleTextView = menuTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view as the
    // layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    // True requires a non-null parent, since the attachment is done by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id set to the view not found. The order
    // blackView, contentContainer, menuListView, menuTitleTextView decides which ID is named when
    // several are missing.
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

      id = R.id.menuListView;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      AppCompatTextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException here,
      // after all four lookups succeed.
      return new BottomMenuBinding((RelativeLayout) rootView, blackView, contentContainer,
          menuListView, menuTitleTextView);
    }
    // Reports the ID by its resource name in package:type/entry form, raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
