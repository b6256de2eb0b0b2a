/*
 * Walks the inherited array from the inherited index, either all at once (emitCompletion) or
 * bounded by a requested count (emitItems). Both stop at the done flag, and both end with an error
 * naming the index of the first null element.
 */
package unnamed;

/**
 * Emits the items of an array to a subscriber that may refuse an item (tryOnNext false): a refused
 * item does not count against the subscriber's requests.
 */
public final class ConditionalArrayFeed<T> extends ArraySubscription<T> {
    public final ItemSubscriber<? super T> downstream;

    public ConditionalArrayFeed(ItemSubscriber<? super T> downstream, T[] array) {
        super(array);
        this.downstream = downstream;
    }

    @Override
    public final void emitCompletion() {
        T[] items = this.array;
        // This unbounded path ignores tryOnNext's answer, so a refused item is simply passed over.
        for (int i = this.index; i != items.length; i++) {
            if (this.done) {
                return;
            }
            T item = items[i];
            if (item == null) {
                this.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            this.downstream.tryOnNext(item);
        }
        if (!this.done) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void emitItems(long count) {
        T[] items = this.array;
        int i = this.index;
        long emitted = 0L;
        while (true) {
            // emitted counts only accepted items, while i moves past every item. For example, with
            // count 2 over [a, b, c] where b is refused, a is sent, b is skipped and c is sent,
            // and reaching the end completes the subscriber.
            while (emitted != count && i != items.length) {
                if (this.done) {
                    return;
                }
                T item = items[i];
                if (item == null) {
                    this.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }
                if (this.downstream.tryOnNext(item)) {
                    emitted++;
                }
                i++;
            }
            if (i == items.length) {
                if (!this.done) {
                    this.downstream.onComplete();
                }
                return;
            }
            // Re-reading the request total picks up requests that arrived meanwhile. Only when
            // none did is the index saved and the emitted count subtracted, returning if that
            // leaves zero.
            count = get();
            if (emitted == count) {
                this.index = i;
                count = addAndGet(-emitted);
                if (count == 0L) {
                    return;
                }
                emitted = 0L;
            }
        }
    }
}
