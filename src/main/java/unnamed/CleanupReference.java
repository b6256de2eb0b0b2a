package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class CleanupReference extends ForwardingChannelHandle {
    public static final ReferenceQueue<CleanupReference> referenceQueue = new ReferenceQueue<>();
    public static final ConcurrentMap<ChannelReference, ChannelReference> registry = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(CleanupReference.class.getName());
    public final ChannelReference cleanup;

    public CleanupReference(ChannelHandle channel, ReferenceQueue<CleanupReference> queue, ConcurrentMap<ChannelReference, ChannelReference> map) {
        super(channel);
        this.cleanup = new ChannelReference(this, channel, queue, map);
    }
}
