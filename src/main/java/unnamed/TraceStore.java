package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps watch over the open root traces: each is held by a phantom reference ({@link TrackedTrace})
 * that lands on the queue once the trace is collected. The cleanup task, started on the executor with
 * the first trace, ends the future of one that was collected before it ended.
 */
public class TraceStore {
    public static final Map<TrackedTrace, Boolean> references = new ConcurrentHashMap<>();

    public final AtomicBoolean started = new AtomicBoolean();
    public final ReferenceQueue<RootTrace> queue = new ReferenceQueue<>();
    public final BlockingExecutor executor;

    public TraceStore(BlockingExecutor executor) {
        this.executor = executor;
    }
}
