/*
 * Binds the first-screen layout R.layout.activity_first: inflate builds the tree and optionally
 * attaches it, then bind collects the permission views, the phone image and the top text by id.
 * The constructor stores them in final fields. If a required child is missing, bind throws instead
 * of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class FirstActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView getPermissionButton;

  @NonNull
  public final ConstraintLayout getPermissionViewContainer;

  @NonNull
  public final AppCompatImageView imagePhone;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final AppCompatTextView topText;

  public FirstActivityBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView getPermissionButton,
      @NonNull ConstraintLayout getPermissionViewContainer, @NonNull AppCompatImageView imagePhone,
      @NonNull RelativeLayout contentRoot, @NonNull AppCompatTextView topText) {
    this.root = root;
    this.getPermissionButton = getPermissionButton;
    this.getPermissionViewContainer = getPermissionViewContainer;
    this.imagePhone = imagePhone;
    this.contentRoot = contentRoot;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, with id naming the view that failed.
    // Views checked later are not looked up.
    missingId: {
      id = R.id.getPermissionButton;
      AppCompatTextView getPermissionButton = ViewBindings.findChildViewById(rootView, R.id.getPermissionButton);
      if (getPermissionButton == null) {
        break missingId;
      }

      id = R.id.getPermissionViewContainer;
      ConstraintLayout getPermissionViewContainer = ViewBindings.findChildViewById(rootView, R.id.getPermissionViewContainer);
      if (getPermissionViewContainer == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      AppCompatImageView imagePhone = ViewBindings.findChildViewById(rootView, R.id.imagePhone);
      if (imagePhone == null) {
        break missingId;
      }

      // contentRoot is the root view itself, not a looked-up child, so it can never be missing and
      // no id is recorded for it. The root and contentRoot fields end up referring to the same
      // RelativeLayout.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.topText;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, R.id.topText);
      if (topText == null) {
        break missingId;
      }

      return new FirstActivityBinding((RelativeLayout) rootView, getPermissionButton,
          getPermissionViewContainer, imagePhone, contentRoot, topText);
    }
    // Example: if imagePhone is absent, the two earlier lookups have passed, id holds
    // R.id.imagePhone, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
