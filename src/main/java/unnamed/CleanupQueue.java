package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A weak reference to an open channel's wrapper, kept in the registry while the channel is open;
 * cleared (once: see cleared) when it is shut down.
 */
public final class CleanupQueue extends WeakReference<CleanupReference> {
  public final AtomicBoolean cleared = new AtomicBoolean();
  private final ConcurrentMap<CleanupQueue, CleanupQueue> registry;

  public CleanupQueue(CleanupReference wrapper, ManagedChannelHandle channel,
      ReferenceQueue<CleanupReference> queue, ConcurrentMap<CleanupQueue, CleanupQueue> registry) {
    super(wrapper, queue);
    this.registry = registry;
    registry.put(this, this);
  }

  @Override
  public void clear() {
    super.clear();
    registry.remove(this);
  }
}
