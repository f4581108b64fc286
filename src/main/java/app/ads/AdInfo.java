package app.ads;

import com.google.android.gms.internal.ads.qm0;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;

/**
 * Deprecated but kept as a public, keep-annotated type; it only pairs the signals with an ad
 * string.
 */
@Keep
@Deprecated
public class AdInfo {
	public final String adString;

	public final AdSignals adRequest;

	/**
	 * Returns request ID from the ad string.
	 *
	 * @param adString Ad string.
	 * @return Request ID inside the {@code adString}, or empty string if it is null, can't be parsed
	 *         or has no such ID.
	 */
	@Keep
	@NonNull
	public static String getRequestId(@NonNull String adString) {
		// @NonNull is not enforced at runtime, so null is still handled and yields an empty string
		// instead of an exception.
		if (adString == null) {
			qm0.g("adString passed to AdInfo.getRequestId() cannot be null. Returning empty string.");
			return "";
		}

		JSONObject data;
		// Malformed JSON, including a top-level array, is logged and answered with an empty
		// string.
		try {
			data = new JSONObject(adString);
		}
		catch (JSONException e) {
			qm0.g("Invalid adString passed to AdInfo.getRequestId(). Returning empty string.");
			return "";
		}

		// Gives the empty string when the key is absent.
		return data.optString("request_id", "");
	}

	/**
	 * Construct a new instance of {@code AdInfo}.
	 */
	@Keep
	public AdInfo(@NonNull AdSignals adRequest, @NonNull String adString) {
		this.adRequest = adRequest;
		this.adString = adString;
	}

	/**
	 * @return The ad string passed to the constructor.
	 */
	@Keep
	@NonNull
	public String getAdString() {
		return adString;
	}

	/**
	 * @return The {@link AdSignals} passed to the constructor.
	 */
	@Keep
	@NonNull
	public AdSignals getAdRequest() {
		return adRequest;
	}
}
