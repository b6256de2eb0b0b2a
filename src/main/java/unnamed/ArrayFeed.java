/*
 * Pushes array items to a downstream subscriber, either all at once through emitCompletion or in
 * bounded batches through emitItems. Both stop as soon as done is set and report a null element as
 * an error naming its index. After the last item they signal completion unless done is set.
 */
package unnamed;

/** Emits the items of an array to a subscriber as it requests them, then completes. */
public final class ArrayFeed<T> extends ArraySubscription<T> {
    public final DownstreamSubscriber<? super T> downstream;

    public ArrayFeed(DownstreamSubscriber<? super T> downstream, T[] array) {
        super(array);
        this.downstream = downstream;
    }

    @Override
    public final void emitCompletion() {
        T[] items = this.array;
        for (int i = this.index; i != items.length; i++) {
            if (this.done) {
                return;
            }
            T item = items[i];
            if (item == null) {
                this.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            this.downstream.onNext(item);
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
            // Serves requests until the batch is used up or the array ends, checking done before
            // each item.
            while (emitted != count && i != items.length) {
                if (this.done) {
                    return;
                }
                T item = items[i];
                if (item == null) {
                    this.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }
                this.downstream.onNext(item);
                emitted++;
                i++;
            }
            if (i == items.length) {
                if (!this.done) {
                    this.downstream.onComplete();
                }
                return;
            }
            // Re-reads the requested count. If more requests arrived meanwhile, the loop serves
            // them; otherwise it saves the index and subtracts what it emitted. For example, with
            // a count of 3 and three items emitted, get() answers 5, so two more go out; when
            // get() then answers 5 again, addAndGet(-5) gives 0 and the call returns.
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
