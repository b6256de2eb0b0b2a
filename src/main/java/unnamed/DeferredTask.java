/*
 * Runnable with two behaviours, chosen by which constructor built it. The two-argument form leaves
 * phase at 0 and sends the host's current value straight to the callback. The form that takes a
 * byte array sets phase to 1, so run instead queues a MetadataRequest with fresh AppMetadata on
 * the RemoteServiceProxy.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class DeferredTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ResultCallback callback;
    /**
     * 0 selects the direct reply and any other value the queued request; only the constructors set
     * it.
     */
    private int phase;

    public DeferredTask(AppMeasurementDynamiteService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    public DeferredTask(AppMeasurementDynamiteService service, ResultCallback callback, byte[] marker) {
        phase = 1;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch(phase) {
            case 0:
                service.a.tools().sendResult(callback, service.a.currentValue());
                break;
            default:
                RemoteServiceProxy appService = service.a.remoteService();
                ResultCallback callback = this.callback;
                // ensureThread and ensureReady run before the metadata is built, the same order
                // the other request tasks use.
                appService.ensureThread();
                appService.ensureReady();
                AppMetadata metadata = appService.buildMetadata(false);
                appService.enqueue(new MetadataRequest(appService, metadata, callback));
                break;
        }
    }
}
