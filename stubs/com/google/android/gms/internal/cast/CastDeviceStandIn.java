// Stand-in for a cast device reached through Play services: there is no device here. It serves the
// device controller binder (ICastDeviceController) to each sender, runs one receiver application at a
// time and plays media for the media namespace, answering through each sender's listener binder.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.cast.media.JoinOptions;
import app.cast.media.LaunchOptions;

import cast.ApplicationStatus;
import cast.DeviceStatus;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Keeps devices in a static registry by ID and hands each bind a new Connection binder.
 * Connection.F decodes controller calls under the device lock. The device runs one receiver
 * application at a time and a media queue for the media namespace. Replies go one-way to the
 * listener binder a connection registered, and state changes go to every registered connection.
 */
public final class CastDeviceStandIn {
    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";
    private static final String LISTENER = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";
    private static final Map<String, CastDeviceStandIn> devices = new HashMap<>();

    private final String deviceId;
    private final String friendlyName;
    private final List<Connection> connections = new ArrayList<>();
    private double volume = 0.5;
    private boolean muted;
    // The running receiver application.
    @Nullable
    private String applicationId;
    @Nullable
    private String sessionId;
    // The media session of the running application.
    private long mediaSessionId;
    private boolean hasMedia;
    private final List<JSONObject> items = new ArrayList<>();
    private int currentItemId;
    private int nextItemId = 1;
    private String playerState = "IDLE";
    private double currentTime;
    private double streamLevel = 1.0;
    private boolean streamMuted;
    private String repeatMode = "REPEAT_OFF";
    private JSONArray activeTrackIds = new JSONArray();

    private CastDeviceStandIn(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    /** Puts a device on the network. */
    public static synchronized CastDeviceStandIn add(String deviceId, String friendlyName) {
        CastDeviceStandIn device = new CastDeviceStandIn(deviceId, friendlyName);
        devices.put(deviceId, device);
        return device;
    }

    /** A new controller connection to the device, or null when there is no such device. */
    @Nullable
    public static synchronized IBinder bind(String deviceId) {
        CastDeviceStandIn device = devices.get(deviceId);
        return device == null ? null : device.new Connection();
    }

    /** The device as a sender sees it. */
    public CastDevice getCastDevice() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, deviceId, false);
        // Every device reports the loopback address and a fixed model name and version, unlike a
        // real cast device, which reports its own.
        SafeParcelWriter.writeString(parcel, 3, "127.0.0.1", false);
        SafeParcelWriter.writeString(parcel, 4, friendlyName, false);
        SafeParcelWriter.writeString(parcel, 5, "Stand-in receiver", false);
        SafeParcelWriter.writeString(parcel, 6, "1.0", false);
        SafeParcelWriter.writeInt(parcel, 7, 8009);
        SafeParcelWriter.writeInt(parcel, 9, CastDevice.CAPABILITY_AUDIO_OUT | CastDevice.CAPABILITY_VIDEO_OUT);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        CastDevice device = CastDevice.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return device;
    }

    private ApplicationMetadata metadata() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, applicationId, false);
        SafeParcelWriter.writeString(parcel, 3, "Receiver " + applicationId, false);
        // The metadata lists only the media namespace for any application, whereas a real receiver
        // application declares its own namespaces.
        SafeParcelWriter.writeStringList(parcel, 5, Collections.singletonList(MEDIA_NAMESPACE), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        ApplicationMetadata metadata = ApplicationMetadata.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return metadata;
    }

    private DeviceStatus deviceStatus() {
        return new DeviceStatus(volume, muted, 0, applicationId == null ? null : metadata(), 0, null, 0.05);
    }

    private void broadcastDeviceStatus() {
        DeviceStatus status = deviceStatus();
        for (Connection c : new ArrayList<>(connections)) {
            c.send(13, p -> c1_2.c(p, status));
        }
    }

    private void launch(Connection caller, String appId, @Nullable LaunchOptions options) {
        // Any application ID launches at once and no receiver code runs, whereas a real device
        // loads the receiver registered for that ID.
        if (appId.equals(applicationId) && (options == null || !options.getRelaunchIfRunning())) {
            caller.connected(false);
            return;
        }
        if (applicationId != null) {
            stopApplication(CastStatusCodes.SUCCESS);
        }
        applicationId = appId;
        sessionId = UUID.randomUUID().toString();
        caller.connected(true);
        ApplicationStatus status = new ApplicationStatus("Ready To Cast");
        for (Connection c : new ArrayList<>(connections)) {
            c.send(12, p -> c1_2.c(p, status));
        }
        broadcastDeviceStatus();
    }

    private void join(Connection caller, @Nullable String appId, @Nullable String session) {
        if (applicationId != null && (appId == null || appId.equals(applicationId)) && (session == null || session.equals(sessionId))) {
            caller.connected(false);
        } else {
            caller.send(15, p -> p.writeInt(CastStatusCodes.APPLICATION_NOT_RUNNING));
        }
    }

    private void stopApplication(int reason) {
        applicationId = null;
        sessionId = null;
        hasMedia = false;
        items.clear();
        for (Connection c : new ArrayList<>(connections)) {
            c.namespaces.clear();
            c.send(9, p -> p.writeInt(reason));
        }
        broadcastDeviceStatus();
    }

    // The media player of the receiver application

    private void onMediaMessage(Connection caller, JSONObject request) throws JSONException {
        String type = request.optString("type");
        long requestId = request.optLong("requestId");
        if (!type.equals("LOAD") && !type.equals("QUEUE_LOAD") && !type.equals("GET_STATUS")
                && (!hasMedia || request.optLong("mediaSessionId", -1) != mediaSessionId)) {
            caller.sendMedia(error("INVALID_REQUEST", requestId, "INVALID_MEDIA_SESSION_ID"));
            return;
        }
        switch (type) {
            case "LOAD": {
                JSONObject media = request.optJSONObject("media");
                if (media == null) {
                    caller.sendMedia(error("LOAD_FAILED", requestId, null));
                    return;
                }
                JSONArray one = new JSONArray().put(new JSONObject().put("media", media).put("autoplay", true));
                load(one, 0, request.optDouble("currentTime", 0), request.optBoolean("autoplay", true));
                break;
            }
            case "QUEUE_LOAD":
                load(request.getJSONArray("items"), request.optInt("startIndex", 0), request.optDouble("currentTime", 0), true);
                repeatMode = request.optString("repeatMode", repeatMode);
                break;
            // Playback never advances: currentTime changes only on LOAD, SEEK and queue requests,
            // and a PLAYING item never ends or moves on to the next one, unlike on a real
            // receiver.
            case "PLAY":
                playerState = "PLAYING";
                break;
            case "PAUSE":
                playerState = "PAUSED";
                break;
            case "STOP":
                hasMedia = false;
                items.clear();
                break;
            case "SEEK":
                currentTime = request.optDouble("currentTime", currentTime);
                if ("PLAYBACK_START".equals(request.optString("resumeState"))) {
                    playerState = "PLAYING";
                } else if ("PLAYBACK_PAUSE".equals(request.optString("resumeState"))) {
                    playerState = "PAUSED";
                }
                break;
            case "SET_VOLUME": {
                JSONObject level = request.getJSONObject("volume");
                streamLevel = level.optDouble("level", streamLevel);
                streamMuted = level.optBoolean("muted", streamMuted);
                break;
            }
            case "EDIT_TRACKS_INFO":
                activeTrackIds = request.optJSONArray("activeTrackIds");
                break;
            case "GET_STATUS":
                break;
            case "QUEUE_INSERT":
                insert(request.getJSONArray("items"), request.optInt("insertBefore", 0));
                if (request.has("currentItemIndex") || request.has("currentItemId")) {
                    currentItemId = request.has("currentItemId") ? request.getInt("currentItemId")
                            : items.get(request.getInt("currentItemIndex")).getInt("itemId");
                    currentTime = request.optDouble("currentTime", 0);
                }
                break;
            case "QUEUE_REMOVE":
                remove(ids(request.getJSONArray("itemIds")));
                break;
            case "QUEUE_REORDER":
                reorder(ids(request.getJSONArray("itemIds")), request.optInt("insertBefore", 0));
                break;
            case "QUEUE_UPDATE":
                update(request);
                break;
            case "QUEUE_GET_ITEM_IDS": {
                JSONArray ids = new JSONArray();
                for (JSONObject item : items) {
                    ids.put(item.getInt("itemId"));
                }
                caller.sendMedia(new JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", requestId).put("itemIds", ids));
                return;
            }
            case "QUEUE_GET_ITEMS": {
                Set<Integer> wanted = ids(request.getJSONArray("itemIds"));
                JSONArray found = new JSONArray();
                for (JSONObject item : items) {
                    if (wanted.contains(item.getInt("itemId"))) {
                        found.put(item);
                    }
                }
                caller.sendMedia(new JSONObject().put("type", "QUEUE_ITEMS").put("requestId", requestId).put("items", found));
                return;
            }
            default:
                caller.sendMedia(error("INVALID_REQUEST", requestId, "INVALID_COMMAND"));
                return;
        }
        // The sender of the request gets its request id back; the other senders get 0.
        for (Connection c : new ArrayList<>(connections)) {
            if (c.namespaces.contains(MEDIA_NAMESPACE)) {
                c.sendMedia(mediaStatus(c == caller ? requestId : 0));
            }
        }
    }

    private void load(JSONArray queue, int startIndex, double time, boolean autoplay) throws JSONException {
        items.clear();
        insert(queue, 0);
        mediaSessionId++;
        hasMedia = !items.isEmpty();
        currentItemId = hasMedia ? items.get(Math.min(startIndex, items.size() - 1)).getInt("itemId") : 0;
        currentTime = time;
        playerState = autoplay ? "PLAYING" : "PAUSED";
    }

    private void insert(JSONArray queue, int insertBefore) throws JSONException {
        int at = indexOf(insertBefore);
        at = at < 0 ? items.size() : at;
        for (int i = 0; i < queue.length(); i++) {
            JSONObject item = new JSONObject(queue.getJSONObject(i).toString()).put("itemId", nextItemId++);
            items.add(at++, item);
        }
    }

    private void remove(Set<Integer> ids) throws JSONException {
        int current = indexOf(currentItemId);
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject item : items) {
            if (!ids.contains(item.getInt("itemId"))) {
                kept.add(item);
            }
        }
        if (ids.contains(currentItemId)) {
            int next = Math.min(current, kept.size() - 1);
            currentItemId = next < 0 ? 0 : kept.get(next).getInt("itemId");
            currentTime = 0;
        }
        items.clear();
        items.addAll(kept);
        hasMedia = !items.isEmpty();
    }

    private void reorder(Set<Integer> ids, int insertBefore) throws JSONException {
        List<JSONObject> moved = new ArrayList<>();
        for (JSONObject item : new ArrayList<>(items)) {
            if (ids.contains(item.getInt("itemId"))) {
                moved.add(item);
                items.remove(item);
            }
        }
        int at = indexOf(insertBefore);
        items.addAll(at < 0 ? items.size() : at, moved);
    }

    private void update(JSONObject request) throws JSONException {
        JSONArray changed = request.optJSONArray("items");
        for (int i = 0; changed != null && i < changed.length(); i++) {
            JSONObject item = changed.getJSONObject(i);
            int index = indexOf(item.optInt("itemId"));
            if (index >= 0) {
                items.set(index, item);
            }
        }
        if (request.has("currentItemId") && indexOf(request.getInt("currentItemId")) >= 0) {
            currentItemId = request.getInt("currentItemId");
            currentTime = 0;
        }
        if (request.has("jump")) {
            int index = indexOf(currentItemId) + request.getInt("jump");
            if (index >= 0 && index < items.size()) {
                currentItemId = items.get(index).getInt("itemId");
                currentTime = 0;
            }
        }
        currentTime = request.optDouble("currentTime", currentTime);
        repeatMode = request.optString("repeatMode", repeatMode);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).optInt("itemId") == itemId) {
                return i;
            }
        }
        return -1;
    }

    private static Set<Integer> ids(JSONArray array) throws JSONException {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getInt(i));
        }
        return ids;
    }

    private JSONObject mediaStatus(long requestId) throws JSONException {
        JSONArray status = new JSONArray();
        if (hasMedia) {
            JSONObject current = items.get(Math.max(indexOf(currentItemId), 0));
            status.put(new JSONObject()
                    .put("mediaSessionId", mediaSessionId)
                    .put("playbackRate", 1)
                    .put("playerState", playerState)
                    .put("currentTime", currentTime)
                    .put("supportedMediaCommands", 12303)
                    .put("volume", new JSONObject().put("level", streamLevel).put("muted", streamMuted))
                    .put("media", current.getJSONObject("media"))
                    .put("activeTrackIds", activeTrackIds)
                    .put("currentItemId", currentItemId)
                    .put("repeatMode", repeatMode)
                    .put("items", new JSONArray(items)));
        }
        return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId).put("status", status);
    }

    private static JSONObject error(String type, long requestId, @Nullable String reason) throws JSONException {
        return new JSONObject().put("type", type).put("requestId", requestId).put("reason", reason);
    }

    /** One sender's controller connection. */
    private final class Connection extends b0_2 {
        @Nullable
        private IBinder listener;
        private final Set<String> namespaces = new HashSet<>();

        Connection() {
            super("com.google.android.gms.cast.internal.ICastDeviceController");
        }

        void send(int code, Consumer<Parcel> arguments) {
            IBinder target = listener;
            if (target == null) {
                return;
            }
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(LISTENER);
            arguments.accept(data);
            try {
                target.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                listener = null;
            } finally {
                data.recycle();
            }
        }

        void sendMedia(JSONObject message) {
            String text = message.toString();
            send(5, p -> {
                p.writeString(MEDIA_NAMESPACE);
                p.writeString(text);
            });
        }

        void connected(boolean launched) {
            ApplicationMetadata metadata = metadata();
            String session = sessionId;
            send(2, p -> {
                c1_2.c(p, metadata);
                p.writeString(session);
                p.writeString("Ready To Cast");
                p.writeInt(launched ? 1 : 0);
            });
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            synchronized (CastDeviceStandIn.this) {
                switch (code) {
                    case 1:
                    case 6: {
                        DeviceStatus status = deviceStatus();
                        send(13, p -> c1_2.c(p, status));
                        break;
                    }
                    case 4:
                        if (applicationId != null) {
                            stopApplication(CastStatusCodes.SUCCESS);
                        }
                        break;
                    case 5: {
                        String session = data.readString();
                        boolean running = session != null && session.equals(sessionId);
                        if (running) {
                            stopApplication(CastStatusCodes.SUCCESS);
                        }
                        send(3, p -> p.writeInt(running ? CastStatusCodes.SUCCESS : CastStatusCodes.APPLICATION_NOT_RUNNING));
                        break;
                    }
                    case 7:
                        volume = data.readDouble();
                        broadcastDeviceStatus();
                        break;
                    case 8:
                        muted = c1_2.f(data);
                        broadcastDeviceStatus();
                        break;
                    case 9: {
                        String namespace = data.readString();
                        String message = data.readString();
                        long id = data.readLong();
                        if (applicationId == null) {
                            send(10, p -> {
                                p.writeString(namespace);
                                p.writeLong(id);
                                p.writeInt(CastStatusCodes.APPLICATION_NOT_RUNNING);
                            });
                            break;
                        }
                        send(11, p -> {
                            p.writeString(namespace);
                            p.writeLong(id);
                        });
                        // Messages on any other namespace are acknowledged and then dropped,
                        // whereas a real device passes them to the receiver application.
                        if (MEDIA_NAMESPACE.equals(namespace)) {
                            try {
                                onMediaMessage(this, new JSONObject(message));
                            } catch (JSONException e) {
                                send(10, p -> {
                                    p.writeString(namespace);
                                    p.writeLong(id);
                                    p.writeInt(CastStatusCodes.INVALID_REQUEST);
                                });
                            }
                        }
                        break;
                    }
                    case 11:
                        namespaces.remove(data.readString());
                        break;
                    case 12:
                        namespaces.add(data.readString());
                        break;
                    case 13: {
                        String appId = data.readString();
                        launch(this, appId, c1_2.a(data, LaunchOptions.CREATOR));
                        break;
                    }
                    case 14: {
                        String appId = data.readString();
                        String session = data.readString();
                        c1_2.a(data, JoinOptions.CREATOR);
                        join(this, appId, session);
                        break;
                    }
                    case 17:
                        namespaces.clear();
                        send(7, p -> p.writeInt(CastStatusCodes.SUCCESS));
                        break;
                    case 18:
                        listener = data.readStrongBinder();
                        connections.add(this);
                        break;
                    case 19:
                        listener = null;
                        connections.remove(this);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        }
    }
}
