package app.cast.media;

import com.google.android.gms.cast.CastDevice;

public final class RouteUnselectedCallback extends r3.p_2.a_2 {
    public final LocalCastService service;

    public RouteUnselectedCallback(LocalCastService service) {
        this.service = service;
    }

    @Override
    public final void k(r3.p_2 mediaRouter, r3.p_2.h_2 routeInfo) {
        LocalCastService.logDebug(this.service, "onRouteUnselected");
        // Nothing is stopped while no device is selected.
        if (LocalCastService.getSelectedDevice(this.service) == null) {
            LocalCastService.logDebug(this.service, "onRouteUnselected, no device was selected");
            return;
        }
        CastDevice device = CastDevice.z2(routeInfo.j());
        // Only a route whose device matches the selected device by w2() stops the local service. A
        // route with no device is ignored.
        if (device == null || !device.w2().equals(LocalCastService.getSelectedDevice(this.service).w2())) {
            LocalCastService.logDebug(this.service, "onRouteUnselected, device does not match");
        } else {
            LocalCastService.stopLocalService();
        }
    }
}
