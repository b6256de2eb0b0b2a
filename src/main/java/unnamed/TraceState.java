package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;
import java.util.UUID;

/**
 * What the manager knows of one open root trace: its record, key and whether it is sampled. Its
 * future is done when the trace ends; then it leaves the active traces and the observers hear of it.
 */
public final class TraceState implements Runnable {
    public final TraceManagerImpl manager;
    public final UUID uuid;
    public final TraceRecord record;
    public final TraceKey key;
    public final long startMillis;
    public final boolean sampled;
    public ktv future;

    public TraceState(TraceManagerImpl manager, UUID uuid, TraceRecord record, TraceKey key, long startMillis, boolean sampled) {
        this.manager = manager;
        this.uuid = uuid;
        this.record = record;
        this.key = key;
        this.startMillis = startMillis;
        this.sampled = sampled;
    }

    /** The trace as it stands now: its record holds the root span, still open. */
    public final TraceState snapshot() {
        return new TraceState(manager, uuid, withRootSpan(false), key, startMillis, sampled);
    }

    /**
     * The record with the root span as its one annotation: the trace's name, span 0 (whose tags the
     * observers get under 0), no parent (-1), from the trace's start; once ended, with its duration on
     * the trace's clock.
     */
    private TraceRecord withRootSpan(boolean ended) {
        lhk span = TraceAnnotation.DEFAULT_INSTANCE.m();
        TraceAnnotation root = (TraceAnnotation) span.b;
        root.name = key.name;
        root.tagId = 0;
        root.count = -1;
        root.startOffset = 0;
        if (ended) {
            long now = record.clockType == ClockType.UPTIME.value ? SystemClock.uptimeMillis() : SystemClock.elapsedRealtime();
            root.duration = now - startMillis;
            root.bitField0 |= 16;
        }
        lhk withSpan = record.toBuilder();
        TraceRecord result = (TraceRecord) withSpan.b;
        result.annotations = lhq.y(result.annotations);
        result.annotations.add((TraceAnnotation) span.k());
        return (TraceRecord) withSpan.k();
    }

    /** Ends the trace: its future is done. */
    final void end() {
        ((kul<Object>) future).l(null);
    }

    @Override
    public final void run() {
        manager.activeTraces.remove(uuid);
        SparseArray<Tag> tags = new SparseArray<>();
        tags.put(0, key.tags);
        manager.notifyObservers(withRootSpan(true), tags, key.name);
    }
}
