/*
 * Wraps a managed channel handle through DelegatingChannelHandle and pairs each wrapper with a
 * CleanupQueue built from the wrapper, the channel, and the reference queue and map passed in. The
 * static queue, registry and logger are created once for the class.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class CleanupReference extends DelegatingChannelHandle {
    public static final ReferenceQueue<CleanupReference> referenceQueue = new ReferenceQueue<>();
    public static final ConcurrentMap<CleanupQueue, CleanupQueue> registry = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(CleanupReference.class.getName());
    public final CleanupQueue cleanup;

    public CleanupReference(ManagedChannelHandle channel, ReferenceQueue<CleanupReference> queue, ConcurrentMap<CleanupQueue, CleanupQueue> map) {
        super(channel);
        this.cleanup = new CleanupQueue(this, channel, queue, map);
    }
}
