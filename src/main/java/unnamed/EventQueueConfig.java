package unnamed;

/**
 * How the metrics component queues the events of one class: the queue's name (its file is
 * "<name>-queue.bin"), how an event is written to and read from the file, how queued events are
 * batched for sending, and how many events must be queued before a flush sends them.
 */
public final class EventQueueConfig<T> {
    public final String name;
    public final Serializer<T> serializer;
    public final IterableBatcher<T> batcher;
    public final int minBatchSize;

    public EventQueueConfig(String name, Serializer<T> serializer, IterableBatcher<T> batcher, int minBatchSize) {
        this.name = name;
        this.serializer = serializer;
        this.batcher = batcher;
        this.minBatchSize = minBatchSize;
    }
}
