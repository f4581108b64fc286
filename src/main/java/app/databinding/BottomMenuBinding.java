package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.musicplayer.R;

import g.m0_2;
import g.o0_2;
import r4.c_2;
import r4.d_2;

/**
 * Holds the root of R.layout.layout_bottom_menu and the four views bind resolves from it. Fields
 * are final and are set only by the constructor.
 */
public final class BottomMenuBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final View blackView;

  @m0_2
  public final LinearLayout contentContainer;

  @m0_2
  public final RecyclerView menuListView;

  @m0_2
  public final AppCompatTextView menuTitleTextView;

  public BottomMenuBinding(@m0_2 RelativeLayout rootView, @m0_2 View blackView,
      @m0_2 LinearLayout contentContainer, @m0_2 RecyclerView menuListView,
      @m0_2 AppCompatTextView menuTitleTextView) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.contentContainer = contentContainer;
    this.menuListView = menuListView;
    this.menuTitleTextView = menuTitleTextView;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static BottomMenuBinding inflate(@m0_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static BottomMenuBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not parent, comes back. parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static BottomMenuBinding bind(@m0_2 View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blackView;
      View blackView = d_2.a(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = d_2.a(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.menuListView;
      RecyclerView menuListView = d_2.a(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      AppCompatTextView menuTitleTextView = d_2.a(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // exception.
      return new BottomMenuBinding((RelativeLayout) rootView, blackView, contentContainer,
          menuListView, menuTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
