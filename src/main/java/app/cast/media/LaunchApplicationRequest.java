/*
 * Asks the CastQueue to launch a receiver application with the given options; this request
 * receives the outcome.
 */
package app.cast.media;

import android.os.RemoteException;

import cast.CastQueue;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Launches the receiver application with the given id and options.
 */
public final class LaunchApplicationRequest extends StatusOnlyRequest {
    public final String applicationId;
    public final LaunchOptions launchOptions;

    public LaunchApplicationRequest(RemoteMediaApi api, GoogleApiClient gac, String applicationId, LaunchOptions launchOptions) {
        super(gac);
        this.applicationId = applicationId;
        this.launchOptions = launchOptions;
    }

    @Override
    public void execute(CastQueue queue) throws RemoteException {
        // The options are passed as given, null included, with no defaults filled in here.
        queue.launchApplication(applicationId, launchOptions, this);
    }
}
