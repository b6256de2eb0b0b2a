/*
 * Buffers the items of one group in a LinkedArrayQueue and replays them to at most one observer.
 * The inherited AtomicInteger value is a work-in-progress counter that lets only one thread run
 * drain at a time. Items queued, and done or error set, before a call to drain are delivered by
 * that drain pass. Cancelling removes this group from the parent's map and decrements the parent's
 * counter. When that counter reaches zero, the parent's upstream is disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupState<T, K> extends AtomicInteger implements Disposable, Single<T> {
    public volatile boolean done;
    /**
     * Only read after done has been seen true, so it must be written before done is set.
     */
    public Throwable error;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean subscribed = new AtomicBoolean();
    public final AtomicReference<Observer2<? super T>> downstream = new AtomicReference<>();
    public final LinkedArrayQueue<T> queue;
    public final GroupingObserver<?, K, T> parent;
    public final K key;

    public GroupState(int prefetch, GroupingObserver<?, K, T> parent, K key) {
        this.queue = new LinkedArrayQueue<>(prefetch);
        this.parent = parent;
        this.key = key;
    }

    public final void drain() {
        // Only the caller that raises the counter from 0 drains; other callers just increment,
        // which makes the running drain loop again.
        if (this.getAndIncrement() != 0) {
            return;
        }

        LinkedArrayQueue<T> q = this.queue;
        Observer2<? super T> a = this.downstream.get();
        int missed = 1;

        for (;;) {

            if (a != null) {

                for (;;) {

                    // done is read before poll: if done was already true, every item was queued
                    // beforehand, so a null poll then means the queue is truly empty.
                    boolean d = this.done;

                    T v = q.poll();

                    if (this.cancelled.get()) {
                        this.queue.clear();
                        GroupingObserver<?, K, T> groupParent = this.parent;

                        K key = this.key;
                        if (key == null) {
                            // The parent stores a null key under GroupingObserver.NULL_KEY, so
                            // removal must use the same substitute.
                            key = (K) GroupingObserver.NULL_KEY;
                        }

                        groupParent.groups.remove(key);
                        if (groupParent.decrementAndGet() == 0) {
                            groupParent.upstream.dispose();
                        }

                        downstream.lazySet(null);
                        return;
                    }

                    if (d) {
                        Throwable ex = error;
                        // An error is delivered at once, and any queued items are dropped.
                        if (ex != null) {
                            this.queue.clear();
                            downstream.lazySet(null);
                            a.onError(ex);
                            return;
                        }

                        // Completion is signalled only once the queue is empty.
                        if (v == null) {
                            this.downstream.lazySet(null);
                            a.onComplete();
                            return;
                        }
                    }

                    if (v == null) {
                        break;
                    }

                    a.onNext(v);
                }
            }

            // Subtracts the requests handled. Example: two drain calls arrive during a pass, so
            // the counter is 3; after subtracting 1 it is 2, so the loop runs again; subtracting 2
            // then gives 0 and the loop exits.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
                break;
            }

            // The observer may subscribe after the first drain attempt, so the field is read
            // again.
            if (a == null) {
                a = this.downstream.get();
            }
        }
    }

    @Override
    public final void dispose() {
        // Only the first dispose acts. If a drain is running, the increment makes it loop again,
        // and its cancellation check does the cleanup instead.
        if (this.cancelled.compareAndSet(false, true) && this.getAndIncrement() == 0) {
            this.downstream.lazySet(null);
            GroupingObserver<?, K, T> groupParent = this.parent;

            K key2 = this.key;
            if (key2 == null) {
                key2 = (K) GroupingObserver.NULL_KEY;
            }

            groupParent.groups.remove(key2);
            if (groupParent.decrementAndGet() == 0) {
                groupParent.upstream.dispose();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public final void subscribe(Observer2 observer) {
        if (this.subscribed.compareAndSet(false, true)) {
            observer.onSubscribe(this);
            // The observer is stored after onSubscribe, so a dispose made inside onSubscribe is
            // caught by the check below.
            this.downstream.lazySet(observer);
            if (this.cancelled.get()) {
                this.downstream.lazySet(null);
            } else {
                this.drain();
            }
        }
        else {
            // A second subscriber gets an empty disposable and then this error.
            Throwable throwable = new IllegalStateException("Only one Observer allowed!");
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onError(throwable);
        }
    }
}
