/*
 * Starts root traces and keeps the ones still active. startTimedTrace fills a TraceRecord with the
 * UUID halves, times and clock code, wraps it in a TraceState and RootTrace, and registers the
 * trace with the TraceStore. That registration yields a future, which is stored on the state and
 * handed the state and executor through br. The trace is then recorded in activeTraces and made
 * the current span. getActiveTraces reads snapshots from those states. notifyObservers passes a
 * finished record to every observer under a LabelTrace named by the reason.
 */
package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TraceManagerImpl implements TraceFactory, ActiveTraceProvider {
    public static final kju LOGGER = kju.h("com/google/apps/tiktok/tracing/TraceManagerImpl");
    public final CameraFacingPolicy clock;
    private final TraceStore traceStore;
    public final ktz executor;
    private final uzm<Set<TraceObserver>> observers;
    private final TraceSampler sampler;
    private final UuidGenerator uuidGenerator;
    /**
     * Keyed by trace UUID. An initial capacity of 2 and a concurrency level of 1 size the map for
     * a few traces at once. The map is public, so other code may change it.
     */
    public final ConcurrentMap<UUID, TraceState> activeTraces = new ConcurrentHashMap<>(2, 0.75f, 1);
    public final AtomicLong nextTraceId = new AtomicLong(2100000);

    public TraceManagerImpl(TraceStore traceStore, CameraFacingPolicy clock, ktz executor, uzm observers, TraceSampler sampler, UuidGenerator uuidGenerator, byte[] unused, byte[] unused2) {
        this.traceStore = traceStore;
        this.clock = clock;
        this.executor = executor;
        this.observers = observers;
        this.sampler = sampler;
        this.uuidGenerator = uuidGenerator;
    }

    @Override
    public final Map<UUID, TraceRecord> getActiveTraces() {
        // Each value is taken from snapshot() at the time of the call. ConcurrentHashMap iteration
        // is weakly consistent, so traces added or removed during the loop may or may not appear.
        kfc builder = kfe.f();
        for (Map.Entry<UUID, TraceState> entry : activeTraces.entrySet()) {
            TraceState value = entry.getValue();
            builder.e((UUID) entry.getKey(), value.snapshot().record);
        }
        return builder.b();
    }

    @Override
    public final TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
        // Wall-clock milliseconds become startTime and elapsed realtime becomes endTime; a
        // REALTIME trace later uses that endTime as its timestamp.
        long searchStartTime = System.currentTimeMillis();
        long startTime = SystemClock.elapsedRealtime();
        return startTimedTrace(name, tags, searchStartTime, startTime, clockType);
    }

    @Override
    public final TraceSpan startTimedTrace(String name, Tag tags, long startTime, long endTime, ClockType clockType) {
        long currentTimeMillis;
        // A span that is already current when a new root starts is reported to onNewRootTrace with
        // the new name before it is replaced at the end of this method.
        TraceSpan parent = TraceContext.current();
        if (parent != null) {
            TraceContext.onNewRootTrace(parent, name);
        }
        UUID uuid = uuidGenerator.generate();
        // The volatile rate is read once, so the sampling decision for this UUID uses one
        // consistent value even if the rate changes meanwhile.
        float samplingRate = sampler.samplingRate;
        boolean sampled = Objects2.shouldSample(uuid.getLeastSignificantBits(), samplingRate);
        lhk builder = TraceRecord.DEFAULT_INSTANCE.m();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        // Before writing into builder.b, p() runs whenever c is set and c is then cleared; the
        // same step repeats before the high id bits are written.
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        TraceRecord record = (TraceRecord) builder.b;
        // bitField0 marks which fields are set. The bits used here are 2 for traceIdLow, 1 for
        // traceIdHigh, 4 for startTime, 8 for endTime and 32 for clockType. On a fresh record
        // these add up to 47, with bit 16 left clear.
        record.bitField0 |= 2;
        record.traceIdLow = leastSignificantBits;
        long mostSignificantBits = uuid.getMostSignificantBits();
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        TraceRecord record1 = (TraceRecord) builder.b;
        int a = record1.bitField0 | 1;
        record1.bitField0 = a;
        record1.traceIdHigh = mostSignificantBits;
        int a2 = a | 4;
        record1.bitField0 = a2;
        record1.startTime = startTime;
        int a3 = a2 | 8;
        record1.bitField0 = a3;
        record1.endTime = endTime;
        record1.clockType = clockType.value;
        record1.bitField0 = a3 | 32;
        TraceRecord record2 = (TraceRecord) builder.k();
        // For REALTIME, the supplied endTime becomes the timestamp given to TraceState and
        // RootTrace. Any other clock, UNKNOWN included, reads SystemClock.uptimeMillis() now.
        if (clockType == ClockType.REALTIME) {
            currentTimeMillis = endTime;
        } else {
            currentTimeMillis = SystemClock.uptimeMillis();
        }
        TraceKey traceKey = new TraceKey(name, tags);
        TraceState traceState = new TraceState(this, uuid, record2, traceKey, currentTimeMillis, sampled);
        CameraFacingPolicy clock = this.clock;
        // Only UPTIME sets the flag passed to RootTrace, so REALTIME and UNKNOWN both pass false.
        boolean uptime = clockType == ClockType.UPTIME;
        RootTrace trace = new RootTrace(traceKey, uuid, traceState, clock, currentTimeMillis, sampled, uptime, null, null);
        TraceStore traceStore = this.traceStore;
        // compareAndSet makes sure the store's cleanup task is submitted at most once, by the
        // first trace to start.
        if (traceStore.started.compareAndSet(false, true)) {
            traceStore.executor.execute(new TraceStoreCleanup(traceStore));
        }
        // The trace is wrapped with the store's queue and held in the static references map, which
        // gives the future used below.
        TrackedTrace wrapper = new TrackedTrace(trace, traceStore.queue);
        TraceStore.references.put(wrapper, Boolean.TRUE);
        ktv future = wrapper.future;
        ktz executor = this.executor;
        // The future is stored on the state before the state is handed to br; CancelTask2 cancels
        // through this field.
        traceState.future = future;
        future.br(traceState, executor);
        // The trace is put into activeTraces before it becomes current, so getActiveTraces already
        // lists it by the time any code runs under it.
        activeTraces.put(uuid, traceState);
        // The new root replaces the current span and is not undone here; the caller is left
        // running inside it.
        TraceContext.setCurrent(trace);
        return trace;
    }

    /**
     * Runs every observer under a LabelTrace named by reason, then restores the span that was
     * current before. A RuntimeException from one observer does not stop the rest: the first is
     * kept, later ones are added to it as suppressed, and it is rethrown after the loop. For
     * example, observers failing with X and then Y throw X with Y suppressed.
     */
    public void notifyObservers(TraceRecord trace, SparseArray<Tag> tags, String reason) {
        TraceSpan oldTrace = TraceContext.current();
        Tag tag = MutableTrace.ROOT;
        RuntimeException exception = null;
        TraceContext.setCurrent(new LabelTrace(reason, LabelTrace.EMPTY, tag));
        try {
            Iterator<TraceObserver> it = observers.a().iterator();
            while (it.hasNext()) {
                TraceObserver traceObserver = it.next();
                try {
                    traceObserver.onTraceComplete(trace, tags);
                } catch (RuntimeException e) {
                    if (exception != null) {
                        exception.addSuppressed(e);
                    } else {
                        exception = e;
                    }
                }
            }
            if (exception == null) {
                return;
            }
            throw exception;
        } finally {
            // The caller's span is restored both after a clean run and when the collected
            // exception is thrown.
            TraceContext.setCurrent(oldTrace);
        }
    }
}
