/*
 * Holds one signal request so it can run later on a background executor; when run, it builds the
 * signal generator from the stored context, request and options and passes it the callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mf0;

import com.google.android.gms.ads.AdRequest;
import request.AdRequestOptions;

public final class SignalRunnable implements Runnable {
	public final Context context;
	public final AdRequest adRequest;
	public final AdRequestOptions adRequestOptions;
	public final SignalCallback callback;

	public SignalRunnable(Context context, AdRequest adRequest, AdRequestOptions adRequestOptions, SignalCallback callback) {
		this.context = context;
		this.adRequest = adRequest;
		this.adRequestOptions = adRequestOptions;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// A null options object sends null request data, the same as the inline path in
		// AdSignals.collect.
		new mf0(
				context,
				adRequest,
				adRequestOptions == null ? null : adRequestOptions.getRequestData())
				.b(callback);
	}
}
