package app.ads;

import android.net.Uri;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Callback passed to {@link ClickHandler#processClick}.
 */
@Keep
public abstract class ClickUrlCallback {

	/**
	 * Called when click processing has been completed.
	 *
	 * @param uri              Resulting {@link Uri}.
	 */
	@Keep
	public void onClickUrl(@NonNull Uri uri) {
	}

	/**
	 * Called when click processing was not able to be performed.
	 *
	 * @param error Description of the error.
	 */
	@Keep
	public void onClickError(@NonNull String error) {
	}
}
