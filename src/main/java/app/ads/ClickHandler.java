package app.ads;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.sf0;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import androidx.annotation.Keep;

/**
 * Passes registered {@link Uri}s, touch events and click requests to the click processor.
 */
@Keep
public final class ClickHandler {
	/**
	 * Created once from the builder's registry; every public method forwards to it.
	 */
	public final sf0 clickProcessor;

	/** Builder class for {@code ClickHandler} objects. */
	@Keep
	public static final class ClickHandlerBuilder {
		/**
		 * Each builder owns one registry; the container view and any clickable-view maps are
		 * recorded into it before build().
		 */
		public final rf0 viewRegistry = new rf0();

		/**
		 * Create a new {@code Builder} object.
		 *
		 * @param containerView {@link View} registered with the builder.
		 */
		@Keep
		public ClickHandlerBuilder(@NonNull View containerView) {
			// Registered at construction, so every handler built from this builder includes the
			// container view.
			viewRegistry.b(containerView);
		}

		/**
		 * Add a map of click-triggering {@link View}s.
		 *
		 * @param clickableViews A map from names to {@link View}s.
		 */
		@Keep
		@NonNull
		public ClickHandlerBuilder setClickableViews(@NonNull Map<String, View> clickableViews) {
			// Each call passes another map to the same registry; returns this for chaining.
			viewRegistry.c(clickableViews);

			return this;
		}

		/**
		 *
		 * @return A new {@link ClickHandler} for the registered views.
		 */
		@Keep
		@NonNull
		public ClickHandler build() {
			// Can be called more than once; each call makes a new processor over this same
			// registry object.
			return new ClickHandler(this);
		}
	}

	public ClickHandler(ClickHandlerBuilder builder) {
		clickProcessor = new sf0(builder.viewRegistry);
	}

	/**
	 * Register the specified {@link Uri}s with the click processor.
	 *
	 * @param uris List of {@link Uri}s to be processed.
	 */
	@Keep
	public void registerClickableUris(@NonNull List<Uri> uris) {
		clickProcessor.a(uris);
	}

	/**
	 * Register the specified tracking {@link Uri}s with the click processor.
	 *
	 * @param uris List of tracking {@link Uri}s to be processed.
	 */
	@Keep
	public void registerTrackingUris(@NonNull List<Uri> uris) {
		clickProcessor.b(uris);
	}

	/**
	 * Pass a touch {@link MotionEvent} to the click processor.
	 *
	 * @param motionEvent An intercepted {@link MotionEvent}.
	 */
	@Keep
	public void handleTouchEvent(@NonNull MotionEvent motionEvent) {
		clickProcessor.c(motionEvent);
	}

	/**
	 * Process a single {@link Uri}.
	 *
	 * @param assetName        {@link Uri} to be processed.
	 * @param clickUrlListener Callback passed on to the click processor.
	 */
	@Keep
	public void processClick(@NonNull Uri assetName, @NonNull ClickUrlCallback clickUrlListener) {
		// Single-URI result goes to ClickUrlCallback; the list form below uses
		// ClickUrlListCallback.
		clickProcessor.d(assetName, clickUrlListener);
	}

	/**
	 * Process a list of {@link Uri}s.
	 *
	 * @param assetNames        List of {@link Uri}s to be processed.
	 * @param clickUrlsListener Callback passed on to the click processor.
	 */
	@Keep
	public void processClickWithCallback(@NonNull List<Uri> assetNames, @NonNull ClickUrlListCallback clickUrlsListener) {
		clickProcessor.e(assetNames, clickUrlsListener);
	}
}
