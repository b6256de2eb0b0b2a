package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends one flush of a queue once its batch was handled: the events sent are removed from the head
 * of the queue, and the flush emits one item and completes.
 */
public final class BatchResultConsumer implements Consumer4<Object> {
    public final QueueDispatcher dispatcher;
    public final long startTime;
    public final List sentEvents;
    public final LockedQueue queue;
    public final Emitter emitter;

    public BatchResultConsumer(QueueDispatcher dispatcher, long startTime, List sentEvents, LockedQueue queue, Emitter emitter) {
        this.dispatcher = dispatcher;
        this.startTime = startTime;
        this.sentEvents = sentEvents;
        this.queue = queue;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object result) {
        try {
            ArrayList path = new ArrayList<>(this.dispatcher.queryOptions.path);
            path.add("remove");
            TypedPair pair = this.queue.open(new ItemSink(this.dispatcher.queryOptions.source, path, this.dispatcher.queryOptions.tags));
            try {
                FileObjectQueue fileObjectQueue = (FileObjectQueue) pair.first;
                for (int i = 0; i < this.sentEvents.size(); i++) {
                    fileObjectQueue.queueFile.removeFirst();
                }
            } finally {
                ((FileLockHandle) pair.second).close();
            }
        } catch (Throwable e) {
            this.emitter.onError(e);
            return;
        }
        this.emitter.onNext(DebugEvent.INSTANCE);
        this.emitter.onComplete();
    }
}
