package cast.session;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.gms.internal.cast.ch_2;
import com.google.android.gms.internal.cast.za_2;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.gms.common.internal.Preconditions;

/**
 * An action bound to a cast button or menu item, built through Builder.
 */
public interface CastMenuAction {

    void perform();

    void remove();

    /**
     * Builder for a CastMenuAction.
     */
    class Builder {
        public final Activity activity;
        public final View actionView;
        public String subtitle;
        public String title;
        public Listener listener;
        /**
         * Holds the resolved color value, not a resource id, and stays 0 until setColor is called.
         */
        public int color;
        /**
         * Starts false and can only be set to true, because no setter clears it.
         */
        public boolean enabled;

        /**
         * Creates a builder for a CastMenuAction.
         *
         * @param activity Activity to associate with this action.
         * @param button The button to create this action for.
         */
        public Builder(@NonNull final Activity activity, @NonNull final MediaRouteButton button) {
            super();
            this.activity = Preconditions.checkNotNull(activity);
            this.actionView = Preconditions.checkNotNull(button);
        }

        /**
         * Creates a builder for a CastMenuAction.
         *
         * @param activity Activity to associate with this action.
         * @param menuItem The MenuItem whose action view this action is created for.
         */
        public Builder(@NonNull final Activity activity, @NonNull final MenuItem menuItem) {
            super();
            this.activity = Preconditions.checkNotNull(activity);
            // Takes the item's action view as it is now; a view set on the item later is not seen,
            // and an item without one leaves this null.
            this.actionView = Preconditions.checkNotNull(menuItem).getActionView();
        }

        /**
         * Creates a CastMenuAction from this Builder's settings.
         */
        public @NonNull CastMenuAction build() {
            // Runs on every call, so building twice repeats it.
            ch_2.d(za_2.INSTRUCTIONS_VIEW);
            // The action is given this builder itself, not copies of its fields.
            return new com.google.android.gms.internal.cast.s_2(this);
        }

        /**
         * Sets the subtitle for this CastMenuAction. Defaults to null.
         */
        public @NonNull Builder setSubtitle(@NonNull final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Sets the subtitle for this CastMenuAction from a string resource. Defaults to null.
         */
        public @NonNull Builder setSubtitleRes(@StringRes final int resId) {
            // The string is resolved once against the activity's current resources; later
            // configuration changes don't update it.
            this.subtitle = this.activity.getResources().getString(resId);
            return this;
        }
        /**
         * Sets the title for this CastMenuAction. Defaults to null.
         */
        public @NonNull Builder setTitle(@NonNull final String title) {
            this.title = title;
            return this;
        }
        /**
         * Sets the title for this CastMenuAction from a string resource. Defaults to null.
         */
        public @NonNull Builder setTitleRes(@StringRes final int resId) {
            this.title = this.activity.getResources().getString(resId);
            return this;
        }

        /**
         * Enables this action. Defaults to disabled.
         */
        public @NonNull Builder enable() {
            // Once enabled, the builder can't be disabled again.
            this.enabled = true;
            return this;
        }

        public @NonNull Builder setAlpha(float alpha) {
            return this;
        }

        public @NonNull Builder setElevation(@DimenRes int resId) {
            activity.getResources().getDimension(resId);
            return this;
        }

        public @NonNull Builder setColor(@ColorRes int resId) {
            // Resolved right away, so a later theme or configuration change doesn't affect the
            // stored value.
            this.color = this.activity.getResources().getColor(resId);
            return this;
        }
        /**
         * Sets the listener for this CastMenuAction. Defaults to null.
         */
        public @NonNull Builder setListener(@NonNull final Listener listener) {
            this.listener = listener;
            return this;
        }
        public final int getColor() {
            return this.color;
        }

        @NonNull
        public final Activity getActivity() {
            return this.activity;
        }

        @NonNull
        public final View getActionView() {
            return this.actionView;
        }

        @NonNull
        public final Listener getListener() {
            return this.listener;
        }

        @NonNull
        public final String getTitle() {
            return this.title;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * A listener for the CastMenuAction.
     */
    interface Listener {
        void onAction();
    }

}
