package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/** A weak reference to an open channel handle; cleared (once: see cleared) when it is shut down. */
public final class CleanupQueue extends WeakReference<ManagedChannelHandle> {
  public final AtomicBoolean cleared = new AtomicBoolean();

  public CleanupQueue(ManagedChannelHandle handle) {
    super(handle);
  }
}
