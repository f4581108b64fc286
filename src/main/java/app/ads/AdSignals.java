package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.mf0;
import com.google.android.gms.internal.ads.zz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.AdSignalsProvider;
import client.ConfigManager;

import com.google.android.gms.ads.AdRequest;
import request.AdRequestOptions;

import androidx.annotation.Keep;

@Keep
public class AdSignals {
	public final AdSignalsProvider signals;

	/**
	 * Generate signals for a given ad request.
	 *
	 * @param context               {@link Context} which will be used for generating signals.
	 * @param adRequest             Object describing the ad request.
	 * @param adRequestOptions      Object containing parameter to modify the behavior of the ad
	 *                              request. This may be {@code null}.
	 * @param callback              Callback passed on to the signal generator.
	 */
	@Keep
	public static void collect(@NonNull final Context context, @NonNull final AdRequest adRequest,
	                   @Nullable final AdRequestOptions adRequestOptions, @NonNull SignalCallback callback) {
		// Runs first, before the flag reads below.
		jy.c(context);

		// Generate on the background executor only when both flags are enabled
		if ((Boolean) zz.h.e() && (Boolean) ConfigManager.getInstance().b(jy.v8)) {
			// Returns right after queueing, so the callback fires later from the executor task
			// rather than on the caller's thread.
			em0.b.execute(new SignalRunnable(context, adRequest, adRequestOptions, callback));
			return;
		}

		// Same generation as SignalRunnable.run(), on the calling thread; keep both paths in step.
		// Null options pass null request data.
		new mf0(
				context,
				adRequest,
				adRequestOptions == null ? null : adRequestOptions.getRequestData())
				.b(callback);
	}

	/**
	 * Every getter delegates to this provider, so a null one fails on the first getter call.
	 */
	public AdSignals(AdSignalsProvider signals) {
		this.signals = signals;
	}

	/**
	 *
	 * @return String representation of the generated signals.
	 */
	@Keep
	@NonNull
	public String getSignalsString() {
		return signals.getString();
	}

	/**
	 *
	 * @return Bundle-formatted representation of the generated signals.
	 */
	@Keep
	@NonNull
	public Bundle getSignalsBundle() {
		return signals.getBundle();
	}

	/**
	 * Token-formatted representation of the generated signals.
	 */
	@Keep
	@NonNull
	public String getSignalsToken() {
		return signals.getToken();
	}

	@NonNull
	public final AdSignalsProvider getSignals() {
		return signals;
	}
}
