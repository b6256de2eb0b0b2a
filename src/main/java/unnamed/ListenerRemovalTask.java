/*
 * Runnable that removes one ServiceListenerBinding from the host's listener registry when run, so
 * the removal happens on whatever runs it, not when the task is created.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerRemovalTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ServiceListenerBinding listener;

    public ListenerRemovalTask(AppMeasurementDynamiteService service, ServiceListenerBinding listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        service.a.listenerRegistry().remove(listener);
    }
}
