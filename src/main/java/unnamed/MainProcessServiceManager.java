/*
 * Keeps the eight values it is built with, in public final fields. No method here reads or changes
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MainProcessServiceManager {
    public final Context context;
    public final PowerManager powerManager;
    /**
     * Three parameters share the ListeningExecutor type and are stored in the order scoped,
     * scheduler, capabilities, so arguments swapped at a call site still compile and land in the
     * wrong field.
     */
    public final ListeningExecutor scopedExecutor;
    public final ServiceConnector serviceConnector;
    public final kfe services;
    public final ListeningExecutor schedulerExecutor;
    public final ListeningExecutor capabilitiesExecutor;
    public final UsageTracker usageTracker;

    public MainProcessServiceManager(Context context, PowerManager powerManager, ListeningExecutor scopedExecutor, ServiceConnector serviceConnector, kfe services, ListeningExecutor schedulerExecutor, ListeningExecutor capabilitiesExecutor, UsageTracker usageTracker) {
        this.context = context;
        this.powerManager = powerManager;
        this.scopedExecutor = scopedExecutor;
        this.serviceConnector = serviceConnector;
        this.services = services;
        this.schedulerExecutor = schedulerExecutor;
        this.capabilitiesExecutor = capabilitiesExecutor;
        this.usageTracker = usageTracker;
    }
}
