/*
 * Runnable that queues a UserPropertiesRequest for an origin and property name on the host's
 * RemoteServiceProxy. It passes along freshly built AppMetadata, the includeInternal flag and the
 * callback that will receive the result. ensureThread and ensureReady run on the proxy before the
 * metadata is built, the same order the other request tasks use.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class UserPropertyTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final ResultCallback callback;
    final String origin;
    final String name;
    final boolean includeInternal;

    public UserPropertyTask(AppMeasurementDynamiteService service, ResultCallback callback, String origin, String name, boolean includeInternal) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        RemoteServiceProxy appService = service.a.remoteService();
        ResultCallback callback = this.callback;
        String origin = this.origin;
        String name = this.name;
        boolean includeInternal = this.includeInternal;
        appService.ensureThread();
        appService.ensureReady();
        AppMetadata metadata = appService.buildMetadata(false);
        appService.enqueue(new UserPropertiesRequest(appService, origin, name, metadata, includeInternal, callback));
    }
}
