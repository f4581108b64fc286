/*
 * Collects typed references to the ConstraintLayout root of an inflated
 * R.layout.dialog_audio_details tree and seven required descendants, one of which is a nested
 * ConstraintLayout. The inflate overloads inflate the layout and, on request, attach it to a
 * parent, then delegate to bind. bind finds each descendant by ID and either builds the binding
 * with all of them or throws, naming the first one it could not find. Beyond these references the
 * object holds no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class AudioDetailsDialogBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and it is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View blackViewInDetailsDialog;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * This is a ConstraintLayout found below the root, separate from rootView itself.
     */
    @NonNull
    public final ConstraintLayout detailsDialogContent;

    @NonNull
    public final AppCompatTextView detailsLabel;

    @NonNull
    public final AppCompatTextView dialogDetailsButtonOk;

    @NonNull
    public final RecyclerView dialogDetailsListView;

    @NonNull
    public final AppCompatTextView ediButton;

    /**
     * The constructor only copies its arguments. It relies on bind to pass views that were
     * actually found in the tree.
     */
    public AudioDetailsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View blackViewInDetailsDialog, @NonNull LinearLayout buttonContainer,
            @NonNull ConstraintLayout detailsDialogContent,
            @NonNull AppCompatTextView detailsLabel,
            @NonNull AppCompatTextView dialogDetailsButtonOk,
            @NonNull RecyclerView dialogDetailsListView, @NonNull AppCompatTextView ediButton) {
        this.rootView = rootView;
        this.blackViewInDetailsDialog = blackViewInDetailsDialog;
        this.buttonContainer = buttonContainer;
        this.detailsDialogContent = detailsDialogContent;
        this.detailsLabel = detailsLabel;
        this.dialogDetailsButtonOk = dialogDetailsButtonOk;
        this.dialogDetailsListView = dialogDetailsListView;
        this.ediButton = ediButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller. The root's layout_*
        // attributes then get no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflated root, not the parent, is returned. When
        // asked, the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_audio_details, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioDetailsDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its ID.
        int id;
        // id is overwritten before each lookup. After a break it therefore names exactly the view
        // that failed, and that value is what the error path reads.
        missingId: {
            id = R.id.blackViewInDetailsDialog;
            View blackViewInDetailsDialog = ViewBindings.findChildViewById(rootView, id);
            if (blackViewInDetailsDialog == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.detailsDialogContent;
            ConstraintLayout detailsDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (detailsDialogContent == null) {
                break missingId;
            }

            id = R.id.detailsLabel;
            AppCompatTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailsLabel == null) {
                break missingId;
            }

            id = R.id.dialogDetailsButtonOk;
            AppCompatTextView dialogDetailsButtonOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogDetailsButtonOk == null) {
                break missingId;
            }

            // The lookups run in field order. If dialogDetailsListView and ediButton are both
            // absent, the break happens here and only dialogDetailsListView is reported.
            id = R.id.dialogDetailsListView;
            RecyclerView dialogDetailsListView = ViewBindings.findChildViewById(rootView, id);
            if (dialogDetailsListView == null) {
                break missingId;
            }

            id = R.id.ediButton;
            AppCompatTextView ediButton = ViewBindings.findChildViewById(rootView, id);
            if (ediButton == null) {
                break missingId;
            }

            // This is reached only after all seven lookups succeed. The cast then requires the
            // root to be a ConstraintLayout or throws ClassCastException.
            return new AudioDetailsDialogBinding((ConstraintLayout) rootView,
                    blackViewInDetailsDialog, buttonContainer, detailsDialogContent, detailsLabel,
                    dialogDetailsButtonOk, dialogDetailsListView, ediButton);
        }
        // The ID is turned into its package:type/name string for the message. An ID unknown to
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
