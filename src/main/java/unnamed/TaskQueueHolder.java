package unnamed;

import java.util.ArrayDeque;

/**
 * Static access to the ArrayDeque in holder. Every change goes through withValue.
 */
public final class TaskQueueHolder {

    public static final ThreadLocalHolder<ArrayDeque<ItemSink>> holder = new ThreadLocalHolder<>();

    /**
     * Applies {@link DequeRemoveLast} to the held queue.
     */
    public static void clearQueue() {
        holder.withValue(DequeRemoveLast.INSTANCE);
    }

    /**
     * Hands the item to the held queue through a {@link QueueAdder}.
     */
    public static void enqueue(ItemSink poller) {
        holder.withValue(new QueueAdder(poller));
    }
}
