/*
 * Callback contract for events from a cast connection. It covers text and binary messages per
 * namespace, message results, application connection, disconnection and failure, and device and
 * application status changes. It also covers volume changes, suspension, and the results of stop,
 * leave and status requests. Because it extends IInterface and every method declares
 * RemoteException, an implementation can be delivered across a Binder.
 */
package cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastStatusListener extends IInterface {
    void onTextMessageReceived(String namespace, String message) throws RemoteException;
    void onBinaryMessageReceived(String namespace, byte[] message) throws RemoteException;
    void onMessageResult(String namespace, long id, int statusCode) throws RemoteException;
    void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String applicationStatus, boolean wasLaunchedInstance) throws RemoteException;
    void onRequestAcknowledged(String applicationId, long statusCode) throws RemoteException;
    void onDeviceStatusChanged(DeviceStatus applicationStatus) throws RemoteException;
    void onApplicationStatusChanged(ApplicationStatus status) throws RemoteException;
    void onVolumeChanged(String namespace, double volume, boolean muted) throws RemoteException;
    void onDisconnected(int errorCode) throws RemoteException;
    void onApplicationDisconnected(int statusCode) throws RemoteException;
    void onApplicationConnectionFailed(int statusCode) throws RemoteException;
    void onStopApplicationResult(int statusCode) throws RemoteException;
    void onLeaveApplicationResult(int statusCode) throws RemoteException;
    void onRequestStatusResult(int statusCode) throws RemoteException;
    void onConnectionSuspended(int statusCode) throws RemoteException;
}
