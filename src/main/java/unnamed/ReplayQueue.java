package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The items of a MulticastBuffer, kept as a chain of TimedEntry numbered by index: the held
 * reference is the head, an entry already passed whose successors are the values, then the
 * terminal signal. The buffer moves the head on when size passes limit, so the oldest value is
 * dropped; each EmitterSubscription walks the chain from where it stopped, as far as it requested.
 */
public final class ReplayQueue<T> extends AtomicReference<TimedEntry> {
    public TimedEntry tail;
    public long index;
    public int size;
    public final int limit;

    public ReplayQueue(int limit) {
        this.limit = limit;
        this.tail = new TimedEntry(null, 0L);
        set(this.tail);
    }

    public final void addLast(TimedEntry entry) {
        this.tail.set(entry);
        this.tail = entry;
        this.size++;
    }

    /** Replaces a head that still holds a value by an empty one, so the value is not kept. */
    public final void trimHead() {
        TimedEntry head = get();
        if (head.value != null) {
            TimedEntry empty = new TimedEntry(null, head.timestamp);
            empty.set(head.get());
            set(empty);
        }
    }

    /**
     * Hands the subscription the entries after the last one it got, values only as far as it
     * requested; the terminal signal needs no request. A call that comes while another runs for the
     * same subscription makes the running one go round again. After the terminal signal the
     * subscription stays marked as emitting, so nothing is handed to it twice.
     */
    @SuppressWarnings("unchecked")
    public final void drain(EmitterSubscription<T> output) {
        synchronized (output) {
            if (output.emitting) {
                output.next = true;
                return;
            }
            output.emitting = true;
        }
        while (true) {
            TimedEntry node = (TimedEntry) output.value;
            if (node == null) {
                node = get();
                output.value = node;
            }
            long requested = output.get();
            long emitted = 0L;
            while (true) {
                if (output.g()) {
                    output.value = null;
                    return;
                }
                TimedEntry next = node.get();
                if (next == null) {
                    break;
                }
                Object o = next.value;
                if (o == NotificationLite.COMPLETE) {
                    output.value = null;
                    output.downstream.onComplete();
                    return;
                }
                if (o instanceof CancelSignal) {
                    output.value = null;
                    output.downstream.onError(((CancelSignal) o).error);
                    return;
                }
                if (emitted == requested) {
                    break;
                }
                output.downstream.onNext((T) o);
                emitted++;
                node = next;
            }
            output.value = node;
            if (emitted != 0L && !output.g()) {
                BackpressureHelper.produced(output, emitted);
            }
            synchronized (output) {
                if (!output.next) {
                    output.emitting = false;
                    return;
                }
                output.next = false;
            }
        }
    }
}
