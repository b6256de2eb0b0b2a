package unnamed;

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

    /** The trace as it stands now. */
    public final TraceState snapshot() {
        return this;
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
        manager.notifyObservers(record, tags, key.name);
    }
}
