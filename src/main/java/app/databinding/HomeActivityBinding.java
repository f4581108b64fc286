/*
 * Connects the activity_home layout to a binding that exposes its DrawerLayout root, a
 * NavigationView, and two nested bindings. bind first casts the root, then looks up the two
 * include containers and builds a HomeActBinding and a DrawerMenuBinding from them. It then finds
 * the NavigationView and throws a NullPointerException naming the first id that is missing.
 * inflate creates the tree, attaches it only when asked, and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lorvevex.musicplayer.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it to both
   * fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding, not a view. It is built by HomeActBinding.bind from the child whose id is
   * mainContent.
   */
  @NonNull
  public final HomeActBinding mainContent;

  @NonNull
  public final DrawerMenuBinding mainDrawerMenuView;

  @NonNull
  public final NavigationView navigationView;

  public HomeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull HomeActBinding mainContent,
      @NonNull DrawerMenuBinding mainDrawerMenuView, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.mainDrawerMenuView = mainDrawerMenuView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects. Attaching happens below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a DrawerLayout fails with
      // ClassCastException, even if every child id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, before the later ids are
      // checked. Any exception from HomeActBinding.bind propagates as is, without the missing-id
      // message below.
      HomeActBinding binding_mainContent = HomeActBinding.bind(mainContent);

      id = R.id.mainDrawerMenuView;
      View mainDrawerMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerMenuView == null) {
        break missingId;
      }
      // This follows the same pattern as mainContent. If navigationView turns out to be missing,
      // both nested bindings are discarded.
      DrawerMenuBinding binding_mainDrawerMenuView = DrawerMenuBinding.bind(mainDrawerMenuView);

      id = R.id.navigationView;
      // This view is stored directly as a NavigationView, not wrapped in a nested binding.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same cast object.
      return new HomeActivityBinding((DrawerLayout) rootView, drawerLayout, binding_mainContent,
          binding_mainDrawerMenuView, navigationView);
    }
    // id holds the last value assigned. For example, when only navigationView is absent it is
    // R.id.navigationView, and getResourceName gives its "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
