/*
 * Runnable that, when run, has the host's RemoteServiceProxy queue a ConditionalPropertiesRequest
 * for the given origin and name, with freshly built AppMetadata and the caller's callback.
 * ensureThread and ensureReady run on the proxy before the metadata is built and the request is
 * enqueued, and the callback gets its answer through that request, not from run.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class ConditionalPropertyTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ResultCallback callback;
    final String origin;
    final String name;

    public ConditionalPropertyTask(AppMeasurementDynamiteService service, ResultCallback callback, String origin, String name) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        RemoteServiceProxy appService = service.a.remoteService();
        ResultCallback callback = this.callback;
        String origin = this.origin;
        String name = this.name;
        appService.ensureThread();
        appService.ensureReady();
        AppMetadata metadata = appService.buildMetadata(false);
        appService.enqueue(new ConditionalPropertiesRequest(appService, origin, name, metadata, callback));
    }
}
