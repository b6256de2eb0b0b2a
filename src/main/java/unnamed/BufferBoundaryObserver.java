/*
 * Collects upstream items into the current collection until the boundary source emits, then swaps
 * in a fresh one from the supplier and sends the full one downstream. done and buffer are changed
 * only under the lock on this, because onNext runs on the source's thread while next() runs on the
 * boundary's. Whichever of the source or the boundary ends first decides the single terminal
 * signal: an error disposes both subscriptions, and completion flushes the last collection.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Gathers the source's items into a buffer and hands the buffer downstream each time the boundary
 * signals, starting a new one from the supplier; the last buffer goes out when the source completes.
 */
public final class BufferBoundaryObserver<T, U extends Collection<? super T>, B>
        implements Observer2<T>, Disposable {
    private final Observer2<? super U> downstream;
    private final Callable<U> bufferSupplier;
    private final ObservableSource<B> boundary;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private final AtomicReference<Disposable> other = new AtomicReference<>();
    private U buffer;
    private boolean done;

    public BufferBoundaryObserver(Observer2<? super U> downstream, Callable<U> bufferSupplier,
            ObservableSource<B> boundary) {
        this.downstream = downstream;
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second subscription is refused here, so the buffer and the boundary are set up only
        // once.
        if (!DisposableHelper.setOnce(upstream, d)) {
            return;
        }
        try {
            buffer = Checks2.checkNotNull(bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            done = true;
            // When the first buffer can't be made, upstream is dropped. downstream still gets
            // onSubscribe before onError, so it receives its handle before any signal.
            d.dispose();
            downstream.onSubscribe(this);
            downstream.onError(e);
            return;
        }
        downstream.onSubscribe(this);
        // The boundary is subscribed only after downstream had its chance to dispose in
        // onSubscribe. If it did dispose, no boundary subscription is made.
        if (!isDisposed()) {
            boundary.subscribe(new Observer2<B>() {
                @Override
                public void onSubscribe(Disposable d) {
                    DisposableHelper.setOnce(other, d);
                }

                @Override
                public void onNext(B value) {
                    next();
                }

                @Override
                public void onError(Throwable e) {
                    BufferBoundaryObserver.this.onError(e);
                }

                @Override
                public void onComplete() {
                    BufferBoundaryObserver.this.onComplete();
                }
            });
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            // buffer is null once a terminal signal has run, so items arriving after it are
            // dropped.
            if (buffer != null) {
                buffer.add(t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        synchronized (this) {
            // done makes the first terminal signal win. Later errors or completions from either
            // source are ignored, and downstream never sees two.
            if (done) {
                return;
            }
            done = true;
            buffer = null;
        }
        dispose();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        U last;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            last = buffer;
            buffer = null;
        }
        // Only the boundary needs disposing here, since the source has already finished. The last
        // collection is sent even when it is empty.
        DisposableHelper.dispose(other);
        if (last != null) {
            downstream.onNext(last);
        }
        downstream.onComplete();
    }

    /** Hands the gathered buffer downstream and starts the next one. */
    void next() {
        U next;
        try {
            // The supplier runs outside the lock, and a failure there ends the stream as an error.
            // If done is already set, the new collection is discarded and nothing is sent.
            next = Checks2.checkNotNull(bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        U full;
        synchronized (this) {
            if (done) {
                return;
            }
            full = buffer;
            buffer = next;
        }
        // Sent outside the lock, so a downstream that blocks or calls back does not hold up onNext
        // on the source's thread.
        downstream.onNext(full);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(other);
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        // Only upstream is checked, because dispose always clears it along with the boundary.
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
