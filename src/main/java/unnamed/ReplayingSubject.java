/*
 * Records every value and terminal signal in an EventBuffer and replays that buffer to each
 * subscriber, so late subscribers receive the full history. Subscribers sit in a copy-on-write
 * array replaced by compareAndSet. Two distinct empty arrays, compared by identity, mark the idle
 * and terminated states. The terminal calls swap that array for the terminated marker before
 * replaying, so each live subscriber gets the final signal once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayingSubject<T> extends EventConsumer<T> {
    /**
     * Both markers are zero-length, so checks compare references, never lengths.
     */
    public static final PublishSubscriber[] EMPTY_SUBSCRIBERS = new PublishSubscriber[0];
    public static final PublishSubscriber[] TERMINATED_SUBSCRIBERS = new PublishSubscriber[0];
    public boolean done;
    public final EventBuffer queue;
    public final AtomicReference<PublishSubscriber<T>[]> subscribers;

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        PublishSubscriber ps = new PublishSubscriber<>(observer, this);
        // onSubscribe runs first so the observer can dispose before being added or replayed.
        observer.onSubscribe(ps);
        if (!ps.cancelled) {
            while (true) {
                PublishSubscriber[] a = this.subscribers.get();
                // After termination the subscriber is not stored but still reaches the replay
                // below, which delivers the buffered values and the terminal signal.
                if (a == TERMINATED_SUBSCRIBERS) {
                    break;
                }
                int n = a.length;
                PublishSubscriber[] b = new PublishSubscriber[(n + 1)];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = ps;
                if (this.subscribers.compareAndSet(a, b)) {
                    // A dispose between the copy and the swap may have found nothing to remove, so
                    // removal is repeated here and no replay happens.
                    if (!ps.cancelled) {
                        break;
                    }
                    removeSubscriber(ps);
                    return;
                }
            }
            this.queue.replay(ps);
        }
    }

    public ReplayingSubject(EventBuffer queue) {
        this.queue = queue;
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
    }

    public final void removeSubscriber(PublishSubscriber<T> ps) {
        PublishSubscriber[] a;
        PublishSubscriber[] b;
        do {
            a = this.subscribers.get();
            if (a == TERMINATED_SUBSCRIBERS || a == EMPTY_SUBSCRIBERS) {
                return;
            }
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                // Example: removing B from [A, B, C] gives j = 1, copies A, then C into slot 1,
                // giving [A, C]. A sole entry maps to the shared empty array instead.
                b = new PublishSubscriber[(n - 1)];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, (n - j) - 1);
            }
        } while (!this.subscribers.compareAndSet(a, b));
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // Once terminated, a new upstream is disposed at once.
        if (this.done) {
            s.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        if (t == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!this.done) {
            EventBuffer q = this.queue;
            // Each value is appended and counted before replay delivers it from the buffer to
            // every subscriber in the current array.
            q.values.add(t);
            q.size++;
            PublishSubscriber<T>[] publishSubscriberArr = this.subscribers.get();
            int length = publishSubscriberArr.length;
            for (int i = 0; i < length; i++) {
                q.replay(publishSubscriberArr[i]);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (this.done) {
            // A second error is not buffered; it goes to the global error reporter.
            ErrorPlugins.reportError(t);
        } else {
            this.done = true;
            CancelSignal nl = new CancelSignal(t);
            EventBuffer q = this.queue;
            q.values.add(nl);
            q.size++;
            // Subject and buffer are both marked done before the subscriber array is swapped out.
            q.done = true;
            PublishSubscriber<T>[] publishSubscriberArr = terminate(nl);
            int length = publishSubscriberArr.length;
            for (int i = 0; i < length; i++) {
                q.replay(publishSubscriberArr[i]);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            NotificationLite nl = NotificationLite.COMPLETE;
            EventBuffer q = this.queue;
            q.values.add(nl);
            q.size++;
            q.done = true;
            PublishSubscriber<T>[] publishSubscriberArr = terminate(nl);
            int length = publishSubscriberArr.length;
            for (int i = 0; i < length; i++) {
                q.replay(publishSubscriberArr[i]);
            }
        }
    }

    public final PublishSubscriber<T>[] terminate(Object terminalValue) {
        // Only the first terminal value stored on the buffer takes the live subscribers. A later
        // call gets the empty terminated array, so it replays nothing.
        if (this.queue.compareAndSet(null, terminalValue)) {
            return this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        }
        return TERMINATED_SUBSCRIBERS;
    }

    /**
     * One observer of this subject (the name stands for this class here, not for the replay
     * connection PublishSubscriber): how far it has read the buffer, and whether it has left.
     */
    public static final class PublishSubscriber<T> extends java.util.concurrent.atomic.AtomicInteger implements Disposable {
        public final Observer2<? super T> observer;
        public final ReplayingSubject<T> subject;
        public int index;
        /**
         * Volatile so a dispose on one thread is visible to the subject's cancelled checks on
         * another.
         */
        public volatile boolean cancelled;

        public PublishSubscriber(Observer2<? super T> observer, ReplayingSubject<T> subject) {
            this.observer = observer;
            this.subject = subject;
        }

        @Override
        public void dispose() {
            // Only the first dispose on this object removes it from the subject.
            if (!cancelled) {
                cancelled = true;
                subject.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
}
