package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Zips several sources: the n-th result is the zipper applied to the n-th item of each source. Each
 * source's items wait in its own queue until every source has one; the stream completes once a
 * source has completed and its queue is empty.
 */
public final class ZipObservable<T, R> extends Observable3<R> {

    public final Single<? extends T>[] sources;
    public final Function4<? super Object[], ? extends R> zipper;
    public final int bufferSize;

    public ZipObservable(Single<? extends T>[] sources, Function4<? super Object[], ? extends R> zipper, int bufferSize) {
        this.sources = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer2<? super R> observer) {
        if (sources.length == 0) {
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onComplete();
            return;
        }
        Coordinator<T, R> coordinator = new Coordinator<>(observer, zipper, sources.length, bufferSize);
        observer.onSubscribe(coordinator);
        for (int i = 0; i < sources.length && !coordinator.cancelled; i++) {
            sources[i].subscribe(coordinator.observers[i]);
        }
    }

    /** The inherited integer counts drain requests; only the call that raises it from zero drains. */
    static final class Coordinator<T, R> extends AtomicInteger implements Disposable {
        final Observer2<? super R> downstream;
        final Function4<? super Object[], ? extends R> zipper;
        final Inner<T>[] observers;
        volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        Coordinator(Observer2<? super R> downstream, Function4<? super Object[], ? extends R> zipper, int count, int bufferSize) {
            this.downstream = downstream;
            this.zipper = zipper;
            this.observers = new Inner[count];
            for (int i = 0; i < count; i++) {
                observers[i] = new Inner<>(this, bufferSize);
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            while (true) {
                while (!cancelled) {
                    Object[] row = new Object[observers.length];
                    boolean ready = true;
                    for (int i = 0; i < observers.length; i++) {
                        Inner<T> inner = observers[i];
                        if (inner.error != null) {
                            fail(inner.error);
                            return;
                        }
                        if (inner.head == null) {
                            inner.head = inner.queue.poll();
                        }
                        row[i] = inner.head;
                        if (row[i] == null) {
                            if (inner.done) {
                                cancel();
                                downstream.onComplete();
                                return;
                            }
                            ready = false;
                        }
                    }
                    if (!ready) {
                        break;
                    }
                    for (Inner<T> inner : observers) {
                        inner.head = null;
                    }
                    R result;
                    try {
                        result = Checks2.requireNonNull(zipper.apply(row), "The zipper returned a null value");
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        fail(error);
                        return;
                    }
                    downstream.onNext(result);
                }
                if (cancelled) {
                    clear();
                    return;
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        void fail(Throwable error) {
            cancel();
            downstream.onError(error);
        }

        void cancel() {
            cancelled = true;
            for (Inner<T> inner : observers) {
                DisposableHelper.dispose(inner);
            }
            clear();
        }

        void clear() {
            for (Inner<T> inner : observers) {
                inner.head = null;
                inner.queue.clear();
            }
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                for (Inner<T> inner : observers) {
                    DisposableHelper.dispose(inner);
                }
                if (getAndIncrement() == 0) {
                    clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    /** Observes one source and keeps its items, in order, until the zip takes them. */
    static final class Inner<T> extends AtomicReference<Disposable> implements Observer2<T> {
        final Coordinator<T, ?> parent;
        final ChunkedQueue<T> queue;
        /** The item that the next row takes; read and cleared by the drain alone. */
        T head;
        volatile boolean done;
        volatile Throwable error;

        Inner(Coordinator<T, ?> parent, int bufferSize) {
            this.parent = parent;
            this.queue = new ChunkedQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
