/*
 * Binds the home screen layout R.layout.layout_home_act, whose root is a CoordinatorLayout holding
 * a tab layout, a ViewPager2, a swipe-refresh container, a top bar and menu and search buttons.
 * inflate creates the tree, attaches it to a parent if asked, and hands the root to bind. bind
 * checks seven child ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws for the first gap. The constructor stores each view in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvevex.musicplayer.R;

public final class HomeActBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * Unlike the root, this container is found as a child by id, so it is a separate view from root.
   */
  @NonNull
  public final RelativeLayout rootContentContainer;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout topBar;

  public HomeActBinding(@NonNull CoordinatorLayout root, @NonNull TabLayout mainTabLayout,
      @NonNull ViewPager2 mainViewPager, @NonNull AppCompatImageView menuButton,
      @NonNull RelativeLayout rootContentContainer, @NonNull AppCompatImageView searchButton,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RelativeLayout topBar) {
    this.root = root;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.menuButton = menuButton;
    this.rootContentContainer = rootContentContainer;
    this.searchButton = searchButton;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView adds the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the throw. Because each lookup's result is cast to its declared
    // type, a view carrying the right id but the wrong class throws ClassCastException rather than
    // being reported as missing.
    missingId: {
      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, R.id.mainTabLayout);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, R.id.menuButton);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.rootContentContainer;
      RelativeLayout rootContentContainer = ViewBindings.findChildViewById(rootView, R.id.rootContentContainer);
      if (rootContentContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast, and getRoot returns that type.
      return new HomeActBinding((CoordinatorLayout) rootView, mainTabLayout, mainViewPager,
          menuButton, rootContentContainer, searchButton, swipeLayout, topBar);
    }
    // Example: if swipeLayout is absent after the first five lookups succeed, id holds
    // R.id.swipeLayout, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
