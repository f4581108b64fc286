/*
 * Mutable pair of a MediaError and an optional JSON object, with no behaviour of its own.
 */
package cast;

import com.google.android.gms.cast.MediaError;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class MediaStatusHolder {
    public MediaError mediaError;
    @Nullable
    public JSONObject json;
}
