/*
 * Reads pending events of one type from a file-backed queue and submits them as a single batch
 * once enough have built up. subscribe finds the queue registered for type and opens it with the
 * query path extended by "read". It then compares the element count with the configured minimum
 * and either completes at once or passes the stored elements to the batcher on the registry's
 * scheduler. The handle opened for each call is closed on both the early-completion path and the
 * batch path.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QueueDispatcher<T> implements Consumer5<DebugEvent> {
    public final EventQueueConfig batchConfig;
    public final ComponentRegistry schedulerSource;
    public final ItemSink queryOptions;
    public final Class type;
    public final Map queues;

    public QueueDispatcher(Class cls, EventQueueConfig batchConfig, Map map, ItemSink queryOptions, ComponentRegistry schedulerSource) {
        this.type = cls;
        this.batchConfig = batchConfig;
        this.queues = map;
        this.queryOptions = queryOptions;
        this.schedulerSource = schedulerSource;
    }

    @Override // unnamed.Consumer5
    public final void subscribe(Emitter emitter) throws IOException, InterruptedException {
        LockedQueue queue = (LockedQueue) this.queues.get(this.type);
        // A type without a registered queue fails at once with IllegalStateException, before
        // anything is opened.
        if (queue == null) {
            throw new IllegalStateException("Missing queue for type [" + this.type
                    + "], use MetricsComponent.Builder#handleEventsOf to register a handler");
        }
        // The path is copied before "read" is appended, so the shared queryOptions.path list is
        // not changed.
        ArrayList path = new ArrayList<>(this.queryOptions.path);
        path.add("read");
        TypedPair pair = queue.open(new ItemSink(this.queryOptions.source, path, this.queryOptions.tags));
        FileObjectQueue fileObjectQueue = (FileObjectQueue) pair.first;
        int i = fileObjectQueue.queueFile.elementCount;
        int i2 = this.batchConfig.minBatchSize;
        // Below minBatchSize nothing is read: with minBatchSize 10 and 4 stored elements, the
        // handle is closed and the emitter completes with no batch.
        if (i < i2) {
            Closeable closeable = (Closeable) pair.second;
            closeable.close();
            emitter.onComplete();
            return;
        }
        try {
            // Both arguments are the element count, so the batch takes every stored element; with
            // 12 queued, all 12 are read.
            int min = Math.min(i, i);
            ArrayList batch = new ArrayList<>(min);
            Iterator iterator = fileObjectQueue.iterator();
            for (int j = 0; j < min; j++) {
                batch.add(((DecodingIterator) iterator).next());
            }
            // The batch is wrapped read-only and shared by the result handler and the consumer.
            List peekList = Collections.unmodifiableList(batch);
            // The start time is taken before submission and handed to BatchResultConsumer together
            // with the batch, queue and emitter.
            long nanoTime = System.nanoTime();
            Single2 op = this.batchConfig.batcher.batch(peekList).subscribeOn(this.schedulerSource.getScheduler());
            ComponentRegistry dataStore = this.schedulerSource;
            Scheduler scheduler = dataStore.getScheduler();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The subscription becomes the emitter's disposable. A failure while building or
            // subscribing is sent to onError, and the handle is closed in finally either way.
            emitter.setDisposable(new SubscribingObservable(op.observeOn(scheduler), new ListResultHandler(this, peekList)).subscribe(new BatchResultConsumer(this, nanoTime, peekList, queue, emitter), Functions.ERROR_CONSUMER));
        } catch (Throwable th) {
            emitter.onError(th);
        } finally {
            Closeable closeable2 = (Closeable) pair.second;
            closeable2.close();
        }
    }
}
