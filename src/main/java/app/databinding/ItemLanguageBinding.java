/*
 * Binds a language list item, which has a checkbox image and a language name label inside a
 * RelativeLayout root. bind finds both children by ID and throws a NullPointerException naming the
 * first one missing. inflate builds R.layout.item_language and routes the result through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.musicplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkBoxImage;

  @NonNull
  public final AppCompatTextView langNameLabel;

  public ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkBoxImage, @NonNull AppCompatTextView langNameLabel) {
    this.rootView = rootView;
    this.checkBoxImage = checkBoxImage;
    this.langNameLabel = langNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false keeps the item's own root as the result, which bind
    // then receives.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // checkBoxImage is looked up first, so when both views are absent the error names
    // checkBoxImage.
    missingId: {
      id = R.id.checkBoxImage;
      AppCompatImageView checkBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxImage == null) {
        break missingId;
      }

      id = R.id.langNameLabel;
      AppCompatTextView langNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (langNameLabel == null) {
        break missingId;
      }

      // Both children were found. The cast fails if the item's root is not a RelativeLayout.
      return new ItemLanguageBinding((RelativeLayout) rootView, checkBoxImage, langNameLabel);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
