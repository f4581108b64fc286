/*
 * Binds the item_draw_menu layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the icon and both labels under the root and stores them beside it. Callers
 * then use the fields or getRoot directly, with no more lookups. If any of the three views is
 * absent, bind throws a NullPointerException naming the first missing id.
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

public final class DrawMenuItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView menuNameLabel;

  @NonNull
  public final AppCompatTextView menuSubTitleLabel;

  public DrawMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView menuNameLabel, @NonNull AppCompatTextView menuSubTitleLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.menuNameLabel = menuNameLabel;
    this.menuSubTitleLabel = menuSubTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params, and attaching happens below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawMenuItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iconImage;
      // The lookup's type comes from the variable, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.menuNameLabel;
      AppCompatTextView menuNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuNameLabel == null) {
        break missingId;
      }

      id = R.id.menuSubTitleLabel;
      AppCompatTextView menuSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSubTitleLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's root to be a
      // RelativeLayout.
      return new DrawMenuItemBinding((RelativeLayout) rootView, iconImage, menuNameLabel,
          menuSubTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
