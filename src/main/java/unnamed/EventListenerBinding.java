/*
 * Pairs a ServiceListener with the AppMeasurementDynamiteService it belongs to; both are fixed at
 * construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBinding {
    final AppMeasurementDynamiteService service;
    public final ServiceListener listener;

    public EventListenerBinding(AppMeasurementDynamiteService service, ServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
