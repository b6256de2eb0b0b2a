/*
 * Feeds one source into a LatestCombiner. Each subscriber owns slot index of the parent's latest
 * array and shares the parent's monitor, counters and queue with the other sources. Values that
 * arrive while any slot is still empty are absorbed and credited back as request. Once every slot
 * is filled, each update enqueues this subscriber with a snapshot, and the parent drains.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BufferSubscriber<T> extends AtomicReference<Subscription>
        implements ResultObserver3<T> {

    public final LatestCombiner<T, ?> parent;
    public final int index;
    public final int bufferSize;
    public final int limit;
    public int count;

    public BufferSubscriber(LatestCombiner<T, ?> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.bufferSize = bufferSize;
        // Replenish threshold of three quarters of the buffer, e.g. bufferSize 128 gives 128 - 32
        // = 96.
        this.limit = bufferSize - (bufferSize >> 2);
    }

    @Override
    public void onSubscribe(Subscription s) {
        long r = bufferSize;
        // Only the first subscription is kept, and the full buffer is requested up front.
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(r);
        }
    }

    @Override
    public void onNext(T t) {
        LatestCombiner<T, ?> p = parent;
        int i = index;
        boolean replenish;
        synchronized (p) {
            Object[] arr = p.latest;
            int active = p.active;
            // active counts the slots that have received at least one value, so it rises once per
            // source.
            if (arr[i] == null) {
                active++;
                p.active = active;
            }
            arr[i] = t;
            if (arr.length == active) {
                // every source has a value: queue this subscriber with a snapshot of the values
                LinkedArrayQueue<Object> queue = p.queue;
                BufferSubscriber<T> subscriber = p.subscribers[i];
                // Copied so that later updates to latest do not change the queued snapshot.
                Object values = arr.clone();
                AtomicReferenceArray<Object> buffer = queue.producerBuffer;
                long producerIndex = queue.producerIndex.get();
                int mask = queue.producerMask;
                long nextIndex = 2L + producerIndex;
                // Each entry uses two slots, subscriber then values; an empty slot two ahead shows
                // there is room.
                if (buffer.get((int) nextIndex & mask) == null) {
                    int offset = (int) producerIndex & mask;
                    buffer.lazySet(offset + 1, values);
                    buffer.lazySet(offset, subscriber);
                } else {
                    // buffer is full: link a new buffer of the same size
                    int capacity = buffer.length();
                    AtomicReferenceArray<Object> nextBuffer = new AtomicReferenceArray<>(capacity);
                    queue.producerBuffer = nextBuffer;
                    int offset = (int) producerIndex & mask;
                    nextBuffer.lazySet(offset + 1, values);
                    nextBuffer.lazySet(offset, subscriber);
                    // The last slot of the old buffer links to the new one, and HAS_NEXT marks
                    // where the consumer must follow that link.
                    buffer.lazySet(buffer.length() - 1, nextBuffer);
                    buffer.lazySet(offset, LinkedArrayQueue.HAS_NEXT);
                }
                queue.producerIndex.lazySet(nextIndex);
                replenish = false;
            } else {
                replenish = true;
            }
        }
        if (replenish) {
            p.subscribers[i].replenish();
        } else {
            p.drain();
        }
    }

    public final void replenish() {
        // Counts absorbed values and requests them back in batches: with limit 96, the 96th call
        // requests 96 and resets the count.
        int c = count + 1;
        if (c == limit) {
            count = 0;
            get().request(c);
        } else {
            count = c;
        }
    }

    @Override
    public void onError(Throwable t) {
        LatestCombiner<T, ?> p = parent;
        // An error that is recorded cancels every source and ends the combine, unless errors are
        // delayed, in which case this source is treated as completed; one that cannot be
        // added goes to the global handler.
        if (ExceptionHelper.addThrowable(p.errors, t)) {
            boolean cancel = !p.delayErrors;
            if (cancel) {
                p.cancelAll();
                p.done = true;
                p.drain();
            } else {
                onComplete();
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        LatestCombiner<T, ?> p = parent;
        int i = index;
        synchronized (p) {
            Object[] arr = p.latest;
            // A source that completes without ever emitting ends the combine at once, since no
            // full set of values can form; otherwise done is set only when the last source
            // completes.
            if (arr[i] != null) {
                int completed = p.completed + 1;
                if (completed != arr.length) {
                    p.completed = completed;
                    return;
                }
            }
            p.done = true;
        }
        p.drain();
    }
}
