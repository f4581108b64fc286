/*
 * Gives typed access to the four child views of the hidden-folder item layout, whose root is a
 * RelativeLayout. Both inflate overloads finish in bind, which finds each child by id and builds
 * the binding, or throws a NullPointerException naming the first id missing from the view tree.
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

public final class ItemFolderHiddenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView folderImageView;

    @NonNull
    public final AppCompatTextView showButton;

    @NonNull
    public final AppCompatTextView subTitleLabel;

    @NonNull
    public final AppCompatTextView titleLabel;

    public ItemFolderHiddenBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatImageView folderImageView,
                                   @NonNull AppCompatTextView showButton,
                                   @NonNull AppCompatTextView subTitleLabel,
                                   @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.folderImageView = folderImageView;
        this.showButton = showButton;
        this.subTitleLabel = subTitleLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolderHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent layout params that is not attached anywhere; placing it
        // is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderHiddenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the item's own root. The parent, if any, only
        // shapes the layout params, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.item_folder_hidden, parent, false);
        // When attachToParent is true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderHiddenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Setting id ahead of each lookup means a null result breaks out with id already naming
        // that view. The lookup order folderImageView, showButton, subTitleLabel, titleLabel fixes
        // which missing id is reported.
        missingId: {
            id = R.id.folderImageView;
            AppCompatImageView folderImageView = ViewBindings.findChildViewById(rootView, id);
            if (folderImageView == null) {
                break missingId;
            }

            id = R.id.showButton;
            AppCompatTextView showButton = ViewBindings.findChildViewById(rootView, id);
            if (showButton == null) {
                break missingId;
            }

            id = R.id.subTitleLabel;
            AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLabel == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Only reached when every lookup found its view; the cast needs the root to be a
            // RelativeLayout.
            return new ItemFolderHiddenBinding((RelativeLayout) rootView, folderImageView, showButton,
                    subTitleLabel, titleLabel);
        }
        // If folderImageView is present but showButton is not, id is R.id.showButton, and the
        // message carries a resource name ending in id/showButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
