package unnamed;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What QueueDrainer reads while it drains a buffering operator's queue: whether the upstream is
 * done and whether the consumer cancelled, the count of drain requests still to handle, and the
 * sink that each drained collection is emitted to.
 */
public class DrainState {
    public volatile boolean done;
    public volatile boolean cancelled;
    public final AtomicInteger wip = new AtomicInteger();
    public final Sink sink;

    public DrainState(Sink sink) {
        this.sink = sink;
    }

    /** Receives the items of each drained collection, in order. */
    public interface Sink {
        void emitAll(Collection<?> items);
    }
}
