/*
 * Gives typed access to the four child views of the folder item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks the children up by id and builds
 * the binding, or throws a NullPointerException naming the first id the view tree lacks.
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

public final class ItemFolderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView folderImageView;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatTextView subTitleLabel;

    @NonNull
    public final AppCompatTextView titleLabel;

    public ItemFolderBinding(@NonNull RelativeLayout rootView,
                             @NonNull AppCompatImageView folderImageView,
                             @NonNull AppCompatImageView moreButton,
                             @NonNull AppCompatTextView subTitleLabel,
                             @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.folderImageView = folderImageView;
        this.moreButton = moreButton;
        this.subTitleLabel = subTitleLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    /**
     * 绑定
     */
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the returned view is the item's own root. A given parent only
        // contributes layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.item_folder, parent, false);
        // Requires a non-null parent when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定
     */
    @NonNull
    public static ItemFolderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is assigned before each lookup, so a null result breaks out with id naming that view.
        // The order folderImageView, moreButton, subTitleLabel, titleLabel decides which one is
        // reported first.
        missingId: {
            id = R.id.folderImageView;
            AppCompatImageView folderImageView = ViewBindings.findChildViewById(rootView, id);
            if (folderImageView == null) {
                break missingId;
            }

            id = R.id.moreButton;
            AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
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

            // The cast requires the root passed to bind to be a RelativeLayout, or a
            // ClassCastException follows.
            return new ItemFolderBinding((RelativeLayout) rootView, folderImageView, moreButton,
                    subTitleLabel, titleLabel);
        }
        // If only titleLabel is missing, the first three lookups succeed, id is R.id.titleLabel,
        // and getResourceName yields a name ending in id/titleLabel for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
