/*
 * Runnable that queues a BundleEventRequest for an EventParcel and appId on the host's
 * RemoteServiceProxy. When the proxy's utilities report a non-zero availability status, it instead
 * answers the callback with an empty byte array.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.EventParcel;

public final class EventBundleTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ResultCallback callback;
    final EventParcel eventParcel;
    final String appId;

    public EventBundleTask(AppMeasurementDynamiteService service, ResultCallback callback, EventParcel eventParcel, String appId) {
        this.service = service;
        this.callback = callback;
        this.eventParcel = eventParcel;
        this.appId = appId;
    }

    @Override
    public final void run() {
        RemoteServiceProxy appService = service.a.remoteService();
        ResultCallback callback = this.callback;
        EventParcel eventParcel = this.eventParcel;
        String appId = this.appId;
        appService.ensureThread();
        appService.ensureReady();
        // Any non-zero status takes this early path: a warning is logged and the callback still
        // receives a reply, an empty array, so the caller gets a result on both paths.
        if (appService.utilities().availabilityStatus() != 0) {
            appService.log().warning.log("Not bundling data. Service unavailable or out of date");
            appService.utilities().sendBytes(callback, new byte[0]);
            return;
        }
        appService.enqueue(new BundleEventRequest(appService, eventParcel, appId, callback));
    }
}
