package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.NonNull;
import annotation.Nullable;
import common.ObjectUtils;
import json.JsonUtils;
import parcel.ParcelWriter;
import parcel.ParcelableBase;
import parcel.SafeParcel;
import sdk.SdkApi;

/**
 * customData is not parceled directly; field 3 carries its string form, and the creator rebuilds
 * the JSON.
 */
@SafeParcel.Definition(creator = "SessionStateCreator")
@SafeParcel.Reserved(1)
public class SessionState extends ParcelableBase {

    public static class Builder {
        @Nullable
        public JSONObject customData;

        @Nullable
        public LoadRequestData loadRequestData;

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
        public Builder setLoadRequestData(@Nullable LoadRequestData loadRequestData) {
            this.loadRequestData = loadRequestData;
            return this;
        }
    }

    @NonNull
    public static final Parcelable.Creator<SessionState> CREATOR =
            new SessionStateCreator();

    @Nullable
    public final JSONObject customData;

    @Nullable
    @SafeParcel.Field(id = 2, getter = "getLoadRequestData")
    public final LoadRequestData loadRequestData;

    @Nullable
    @SafeParcel.Field(id = 3)
    public String customDataString;

    public SessionState(
            @Nullable LoadRequestData loadRequestData,
            @Nullable JSONObject customData) {
        this.loadRequestData = loadRequestData;
        this.customData = customData;
    }

    @SdkApi
    @Nullable
    public JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();
            if (loadRequestData != null) {
                obj.put("loadRequestData", loadRequestData.toJson());
            }
            // Putting a null value removes the key, so "customData" is absent when there is no
            // custom data.
            obj.put("customData", customData);
            return obj;
        } catch (JSONException e) {
            // Any JSONException makes the whole result null, not a partial object.
            return null;
        }
    }

    @SdkApi
    @NonNull
    public static SessionState fromJson(@NonNull JSONObject o) {
        // optJSONObject yields null for a missing or non-object value, so either field may come
        // out null.
        JSONObject loadRequestObj = o.optJSONObject("loadRequestData");
        LoadRequestData loadRequest = null;
        if (loadRequestObj != null) {
            loadRequest = LoadRequestData.fromJson(loadRequestObj);
        }
        JSONObject customData = o.optJSONObject("customData");
        return new SessionState(loadRequest, customData);
    }

    @Nullable
    public JSONObject getCustomData() {
        return customData;
    }

    @Nullable
    public LoadRequestData getLoadRequestData() {
        return loadRequestData;
    }

    @Override
    public int hashCode() {
        // customData is hashed through its string form; "null" stands in when it is absent.
        return ObjectUtils.hash(loadRequestData, String.valueOf(customData));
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
        return JsonUtils.areEquivalent(customData, that.customData)
                && ObjectUtils.equal(loadRequestData, that.loadRequestData);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The string is refreshed just before writing, so the parcel reflects the current
        // customData.
        customDataString = (customData == null) ? null : customData.toString();
        int j = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeParcelable(out, 2, getLoadRequestData(), flags, false);
        ParcelWriter.writeString(out, 3, customDataString, false);
        ParcelWriter.finishObjectHeader(out, j);
    }
}
