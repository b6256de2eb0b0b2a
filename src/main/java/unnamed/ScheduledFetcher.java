/*
 * Routes new streams through the latest snapshot's transport choice, parking calls it cannot route
 * until a newer snapshot arrives. Once a stop result is recorded, new calls get an error response
 * instead. One lock guards the snapshot, its version counter, the pending set, the stop result and
 * the cleanup task. Transport picking happens outside the lock. Tasks are posted or queued on the
 * dispatcher while holding it and drained afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class ScheduledFetcher implements LensSessionListener {
    public final TypeInstanceId logger = TypeInstanceId.forClass(ScheduledFetcher.class, null);
    public final Executor executor;
    public final Object lock = new Object();
    public Collection<PendingStreamCall> pendingRequests;
    public Runnable cleanupRunnable;
    public Runnable scheduleRunnable;
    public final SynchronizationContext dispatcher;
    public ViewStateProvider snapshot;
    /**
     * Incremented by every setSnapshot, null included, so newStream can tell whether the snapshot
     * changed after a failed pick.
     */
    public long version;
    public Runnable idleRunnable;
    public TransportListener source;
    public ResponseSource terminalResult;

    public ScheduledFetcher(Executor executor, SynchronizationContext dispatcher2) {
        this.executor = executor;
        this.dispatcher = dispatcher2;
        this.pendingRequests = new LinkedHashSet<>();
    }

    @Override
    public final RenderEventListener newStream(CacheEntryCodec<?, ?> codec, Headers headers, CallOptions callOptions) {
        ViewStateProvider lastObserved = null;
        long lastVersion = -1L;
        try {
            CallArguments req = new CallArguments(
                    codec, headers, callOptions
            );
            while (true) {
                ViewStateProvider current;
                synchronized (this.lock) {
                    if (this.terminalResult != null) {
                        return new ErrorResponse(this.terminalResult, RpcProgress.PROCESSED);
                    }

                    current = this.snapshot;
                    // queue the request when there is no snapshot or it has not changed since the last attempt
                    if (current == null || (lastObserved != null && lastVersion == this.version)) {
                        return this.enqueueRequest(req);
                    }
                    // lastObserved is null on the first pass, so the first pick always runs.
                    // Example: that pick fails at version 3. If setSnapshot has since made it 4
                    // the loop retries; otherwise the call is queued.
                    lastVersion = this.version;
                }

                StreamFactory factory = TransportUtil.pickTransport(current.getState(), callOptions.getFactoryKey());
                if (factory != null) {
                    return factory.newStream(req.method, req.headers, req.options);
                }
                lastObserved = current;
            }
        } finally {
            // Runs on every exit, early returns included, so work queued under the lock is drained
            // once the lock is released.
            this.dispatcher.drain();
        }
    }

    @Override
    public final TypeInstanceId typeInstanceId() {
        return this.logger;
    }

    public final void setSnapshot(ViewStateProvider newSnapshot) {
        List<PendingStreamCall> pending;
        synchronized (this.lock) {
            this.snapshot = newSnapshot;
            // The version bump makes a newStream caught between its pick and its recheck retry
            // with this snapshot.
            this.version += 1;
            if (newSnapshot != null) {
                if (this.hasPendingRequests()) {
                    // A copy lets the transport picks below run outside the lock.
                    pending = new ArrayList<>(this.pendingRequests);
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        List<PendingStreamCall> completed = new ArrayList<>();

        for (PendingStreamCall pendingx : pending) {
            CallArguments request = pendingx.callArguments;
            PickOutcome state = newSnapshot.getState();
            CallOptions options = ((CallArguments) request).options;
            StreamFactory factory = TransportUtil.pickTransport(state, options.getFactoryKey());
            if (factory != null) {
                Executor executor = this.executor;
                // An executor in the call options overrides the fetcher's own.
                Executor optionsExecutor = options.c;
                if (optionsExecutor != null) {
                    executor = optionsExecutor;
                }

                executor.execute(new StreamLoader(pendingx, factory));
                completed.add(pendingx);
            }
        }

        synchronized (this.lock) {
            if (!this.hasPendingRequests()) {
                return;
            }
            // Calls that found no transport stay pending for a later snapshot.
            this.pendingRequests.removeAll(completed);
            if (this.pendingRequests.isEmpty()) {
                this.pendingRequests = new LinkedHashSet<>();
            }

            if (!this.hasPendingRequests()) {
                // Emptying the set posts the idle task. If a stop result is already recorded, it
                // also queues the cleanup task once, clearing the field so it is not queued again.
                this.dispatcher.post(this.idleRunnable);
                if (this.terminalResult != null) {
                    Runnable runnablex = this.cleanupRunnable;
                    if (runnablex != null) {
                        this.dispatcher.queue.add(runnablex);
                        this.cleanupRunnable = null;
                    }
                }
            }
        }

        this.dispatcher.drain();
    }

    @Override
    public final void onStartEvent(ResponseSource result) {
        throw null;
    }

    @Override
    public final void onStopEvent(ResponseSource result) {
        synchronized (this.lock) {
            // Only the first stop result is kept; later ones change nothing.
            if (this.terminalResult != null) {
                return;
            }

            this.terminalResult = result;
            this.dispatcher.queue.add(new NotifyRunnable(this, result));
            // With calls pending, cleanup waits for setSnapshot to queue it when the set empties.
            if (!this.hasPendingRequests()) {
                Runnable runnable = this.cleanupRunnable;
                if (runnable != null) {
                    this.dispatcher.post(runnable);
                    this.cleanupRunnable = null;
                }
            }
        }

        this.dispatcher.drain();
    }

    public final boolean hasPendingRequests() {
        synchronized (this.lock) {
            // XOR with true negates isEmpty. The lock is reentrant, so calls made while already
            // holding it do not block.
            return this.pendingRequests.isEmpty() ^ true;
        }
    }

    @Override
    public final void onFailure(TransportListener error) {
        this.source = error;
        // The typed null arguments only pick which TransportEventTask constructor each task uses.
        this.scheduleRunnable = new TransportEventTask(error, (byte[]) null);
        this.idleRunnable = new TransportEventTask(error);
        this.cleanupRunnable = new TransportEventTask(error, (char[]) null);
    }

    public final PendingStreamCall enqueueRequest(CallArguments request) {
        // Reached from newStream while it holds the lock, which therefore covers this add.
        PendingStreamCall pendingRequest = new PendingStreamCall(this, request, null);
        this.pendingRequests.add(pendingRequest);
        int size;
        synchronized (this.lock) {
            size = this.pendingRequests.size();
        }

        // Only going from empty to one pending call posts the schedule task.
        if (size == 1) {
            this.dispatcher.post(this.scheduleRunnable);
        }

        return pendingRequest;
    }
}
