/*
 * Pairs a ServiceListener with its AppMeasurementDynamiteService; ListenerRemovalTask hands such a
 * binding to the listener registry's remove.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceListenerBinding {
    final AppMeasurementDynamiteService service;
    public final ServiceListener listener;

    public ServiceListenerBinding(AppMeasurementDynamiteService service, ServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
