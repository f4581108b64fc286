package app.ads;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import androidx.annotation.Keep;

/**
 * Callback passed to {@link ClickHandler#processClickWithCallback}.
 */
@Keep
public abstract class ClickUrlListCallback {

	/**
	 * Called when click processing has been completed.
	 *
	 * @param uris              Resulting {@link Uri}s.
	 */
	@Keep
	public void onClickUrlsReady(@NonNull List<Uri> uris) {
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
