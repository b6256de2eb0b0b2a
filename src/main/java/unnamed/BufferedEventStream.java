/*
 * Turns items pushed by an Observable3 into a stream that the subscriber pulls from. Each upstream
 * event puts its item in a queue or marks the end, and then calls drain. drain moves items
 * downstream only while the requested count is above zero. The observer's own AtomicInteger value
 * counts pending drain calls. The thread that raises it from zero runs the loop, and other threads
 * only increment it so that the loop runs again. The end is signalled only after the queue is
 * empty, and cancel disposes the upstream.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream with backpressure over an Observable3 (Observable3.toBuffered): items that arrive before
 * the subscriber requests them are queued, none is dropped.
 */
public final class BufferedEventStream<T> extends Collections2<T> {
    public final Observable3<T> source;

    public BufferedEventStream(Observable3<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        source.subscribe(new BufferingObserver<T>(subscriber));
    }

    static final class BufferingObserver<T> extends AtomicInteger implements Observer2<T>, Subscription {
        final DownstreamSubscriber<? super T> downstream;
        final Queue<T> queue = new ConcurrentLinkedQueue<>();
        final AtomicLong requested = new AtomicLong();
        Disposable upstream;
        volatile boolean done;
        volatile boolean cancelled;
        Throwable error;

        BufferingObserver(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (n > 0) {
                // Adds n to the outstanding demand and caps it at Long.MAX_VALUE when the sum
                // overflows: MAX_VALUE - 1 plus 5 would wrap negative, so the demand stays at
                // MAX_VALUE.
                requested.getAndAccumulate(n, (a, b) -> a + b < 0 ? Long.MAX_VALUE : a + b);
                drain();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.dispose();
            // Clears the queue only when no drain is running, since a running drain sees cancelled
            // and clears it itself; this increment is never undone, so every later drain returns
            // at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        /** Hands on queued items up to the requested count; one thread at a time. */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!cancelled) {
                    // done is read before the queue is checked, and items are queued before done
                    // is set, so an end seen here means no item can still arrive behind an empty
                    // queue.
                    boolean finished = done;
                    if (requested.get() > 0 && !queue.isEmpty()) {
                        requested.decrementAndGet();
                        downstream.onNext(queue.poll());
                    } else {
                        if (finished && queue.isEmpty()) {
                            // Marks the stream finished so that the loop stops and no further
                            // signal goes downstream.
                            cancelled = true;
                            if (error != null) {
                                downstream.onError(error);
                            } else {
                                downstream.onComplete();
                            }
                        }
                        break;
                    }
                }
                if (cancelled) {
                    queue.clear();
                }
                // Subtracts the calls already handled; a nonzero result means drain was called
                // again meanwhile, so the loop makes another pass.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
