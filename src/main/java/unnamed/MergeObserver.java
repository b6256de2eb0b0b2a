package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a flat-map that merges: each upstream item is mapped to a source that is
 * subscribed at once, and the items of all of them reach the downstream one at a time through a
 * SerializedObserver; beyond maxConcurrency sources at a time, the next ones wait in turn for one to
 * complete. It completes when the upstream and every inner source have completed; the first error
 * ends it and disposes the rest.
 */
public final class MergeObserver<T, R> implements Observer2<T>, Disposable {
    public final SerializedObserver<R> downstream;
    public final Function4<? super T, ? extends Single<? extends R>> mapper;
    /** The upstream and the inner sources that have not completed yet. */
    public final AtomicInteger active = new AtomicInteger(1);
    public final Subscriptions disposables = new Subscriptions();
    public final int maxConcurrency;
    /** The sources that wait for a running one to complete, and the count of those running. */
    private final Queue<Single<? extends R>> waiting = new ArrayDeque<>();
    private int running;

    public MergeObserver(Observer2<? super R> downstream, Function4<? super T, ? extends Single<? extends R>> mapper) {
        this(downstream, mapper, Integer.MAX_VALUE);
    }

    public MergeObserver(Observer2<? super R> downstream, Function4<? super T, ? extends Single<? extends R>> mapper, int maxConcurrency) {
        this.downstream = new SerializedObserver<>(downstream);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        Single<? extends R> source;
        try {
            source = Checks2.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        active.getAndIncrement();
        synchronized (this) {
            if (running == maxConcurrency) {
                waiting.offer(source);
                return;
            }
            running++;
        }
        source.subscribe(new Inner());
    }

    @Override
    public void onError(Throwable e) {
        disposables.dispose();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (active.decrementAndGet() == 0) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    final class Inner extends AtomicReference<Disposable> implements Observer2<R>, Disposable {
        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                disposables.add(this);
            }
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            MergeObserver.this.onError(e);
        }

        @Override
        public void onComplete() {
            disposables.delete(this);
            Single<? extends R> next;
            synchronized (MergeObserver.this) {
                next = waiting.poll();
                if (next == null) {
                    running--;
                }
            }
            if (next != null) {
                next.subscribe(new Inner());
            }
            MergeObserver.this.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
