/*
 * Pairs optional MediaLoadData with optional JSON custom data. Instances come from the Builder,
 * the constructor or fromJson, and toJson produces the JSON form. For parceling, writeToParcel
 * flattens customData into customDataString under field 3, and SessionStateCreator parses it back.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.util.JsonUtils;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SessionStateCreator")
@SafeParcelable.Reserved(1)
public class SessionState extends AbstractSafeParcelable {

    /**
     * Both Builder fields start as null and are optional; build() passes them on unchanged.
     */
    public static class Builder {
        @Nullable
        public JSONObject customData;

        @Nullable
        public MediaLoadData loadRequestData;

        @NonNull
        public SessionState build() {
            return new SessionState(loadRequestData, customData);
        }

        @NonNull
        public Builder setCustomData(@Nullable JSONObject customData) {
            this.customData = customData;
            return this;
        }

        @NonNull
        public Builder setLoadRequestData(@Nullable MediaLoadData loadRequestData) {
            this.loadRequestData = loadRequestData;
            return this;
        }
    }

    @NonNull
    public static final Parcelable.Creator<SessionState> CREATOR =
            new SessionStateCreator();

    /**
     * customData is not a parcel field itself; it travels as the text in customDataString.
     */
    @Nullable
    public final JSONObject customData;

    @Nullable
    @SafeParcelable.Field(id = 2, getter = "getLoadRequestData")
    public final MediaLoadData loadRequestData;

    /**
     * This field is non-final and is filled in on each writeToParcel call. On an object created by
     * the constructor it stays null until the object is first parceled.
     */
    @Nullable
    @SafeParcelable.Field(id = 3)
    public String customDataString;

    public SessionState(
            @Nullable MediaLoadData loadRequestData,
            @Nullable JSONObject customData) {
        this.loadRequestData = loadRequestData;
        this.customData = customData;
    }

    @KeepForSdk
    @Nullable
    public JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();
            if (loadRequestData != null) {
                obj.put("loadRequestData", loadRequestData.toJson());
            }
            // JSONObject.put with a null value removes the key, so a null customData leaves
            // "customData" out of the result.
            obj.put("customData", customData);
            return obj;
        } catch (JSONException e) {
            // Any JSONException produces null instead of a partly filled object.
            return null;
        }
    }

    @KeepForSdk
    @NonNull
    public static SessionState fromJson(@NonNull JSONObject o) {
        // optJSONObject returns null when the key is missing or is not an object, so a value of
        // the wrong type is treated as if it were absent.
        JSONObject loadRequestObj = o.optJSONObject("loadRequestData");
        MediaLoadData loadRequest = null;
        if (loadRequestObj != null) {
            loadRequest = MediaLoadData.fromJson(loadRequestObj);
        }
        JSONObject customData = o.optJSONObject("customData");
        return new SessionState(loadRequest, customData);
    }

    @Nullable
    public JSONObject getCustomData() {
        return customData;
    }

    @Nullable
    public MediaLoadData getLoadRequestData() {
        return loadRequestData;
    }

    @Override
    public int hashCode() {
        // customData is hashed by its string form, which is "null" when there is no custom data.
        return Objects.hashCode(loadRequestData, String.valueOf(customData));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState that = (SessionState) other;
        // The custom data is compared by JSON content using JsonUtils.areJsonValuesEquivalent, not
        // by object identity.
        return JsonUtils.areJsonValuesEquivalent(customData, that.customData)
                && Objects.equal(loadRequestData, that.loadRequestData);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // This must run before the fields are written. Because it is recomputed on every call, the
        // text always matches the current contents of customData.
        customDataString = (customData == null) ? null : customData.toString();
        int j = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, getLoadRequestData(), flags, false);
        SafeParcelWriter.writeString(out, 3, customDataString, false);
        SafeParcelWriter.finishObjectHeader(out, j);
    }
}
