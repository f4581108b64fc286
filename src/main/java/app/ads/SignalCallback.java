package app.ads;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * A callback which may be extended to receive signals from a call to {@link AdSignals#collect}.
 */
@Keep
public abstract class SignalCallback {
	/**
	 * Called when signal generation has completed.
	 *
	 * @param signals An {@link AdSignals} object containing the generated signals.
	 */
	@Keep
	public void onSignalsReady(@NonNull final AdSignals signals) {
	}

	/**
	 * Called when signal generation has failed.
	 *
	 * @param error Description of the error.
	 */
	@Keep
	public void onSignalError(@NonNull final String error) {

	}
}
