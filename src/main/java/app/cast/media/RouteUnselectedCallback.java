/*
 * Media router callback that stops the local cast service when the route for the selected cast
 * device is unselected. Routes for any other device, or unselections while no device is selected,
 * are only logged.
 */
package app.cast.media;

import com.google.android.gms.cast.CastDevice;
import androidx.mediarouter.media.MediaRouter;

public final class RouteUnselectedCallback extends MediaRouter.Callback {
    public final LocalCastService service;

    public RouteUnselectedCallback(LocalCastService service) {
        this.service = service;
    }

    @Override
    public final void onRouteUnselected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        LocalCastService.logDebug(this.service, "onRouteUnselected");
        // Checked before reading the route's extras, so with no selected device the route's bundle
        // is never parsed.
        if (LocalCastService.getSelectedDevice(this.service) == null) {
            LocalCastService.logDebug(this.service, "onRouteUnselected, no device was selected");
            return;
        }
        CastDevice device = CastDevice.getFromBundle(routeInfo.getExtras());
        // A route whose extras hold no CastDevice gives null and counts as a mismatch; only an
        // equal device id stops the service.
        if (device == null || !device.getDeviceId().equals(LocalCastService.getSelectedDevice(this.service).getDeviceId())) {
            LocalCastService.logDebug(this.service, "onRouteUnselected, device does not match");
        } else {
            LocalCastService.stopLocalService();
        }
    }
}
