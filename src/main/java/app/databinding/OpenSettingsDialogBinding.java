/*
 * Gives typed access to the ConstraintLayout root and five required descendants of an inflated
 * R.layout.dialog_open_settings_to_grant_permission tree. Both inflate overloads inflate the
 * layout, attach it only when asked, and then delegate to bind. bind resolves the five IDs in
 * order and builds the binding only if every one is found. Otherwise it throws, naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevex.musicplayer.R;

public final class OpenSettingsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is kept as plain View, so any view type under this ID satisfies bind.
     */
    @NonNull
    public final View blackBg;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatTextView openSettings;

    @NonNull
    public final AppCompatTextView textContentLabel;

    /**
     * The constructor performs no null checks. Going through bind ensures each argument is a view
     * that was found.
     */
    public OpenSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBg,
            @NonNull AppCompatTextView cancel, @NonNull LinearLayout content,
            @NonNull AppCompatTextView openSettings,
            @NonNull AppCompatTextView textContentLabel) {
        this.rootView = rootView;
        this.blackBg = blackBg;
        this.cancel = cancel;
        this.content = content;
        this.openSettings = openSettings;
        this.textContentLabel = textContentLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the result is detached and its root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root parent-appropriate
        // layout params but returns the root itself. Attaching follows only when requested.
        View root = inflater.inflate(R.layout.dialog_open_settings_to_grant_permission, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenSettingsDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its ID.
        int id;
        // Each break skips the constructor call, and id still holds the failed view's ID for the
        // message built after the block.
        missingId: {
            id = R.id.blackBg;
            View blackBg = ViewBindings.findChildViewById(rootView, id);
            if (blackBg == null) {
                break missingId;
            }

            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Example: if openSettings is absent, the lookups for blackBg, cancel and content have
            // already succeeded, and openSettings is the name reported.
            id = R.id.openSettings;
            AppCompatTextView openSettings = ViewBindings.findChildViewById(rootView, id);
            if (openSettings == null) {
                break missingId;
            }

            id = R.id.textContentLabel;
            AppCompatTextView textContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (textContentLabel == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // though all five lookups succeeded.
            return new OpenSettingsDialogBinding((ConstraintLayout) rootView, blackBg, cancel,
                    content, openSettings, textContentLabel);
        }
        // Looks up the readable resource name of the failed ID and throws, so no half-bound
        // instance escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
