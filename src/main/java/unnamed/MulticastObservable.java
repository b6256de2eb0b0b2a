/*
 * Shares one subscription to source among many observers through a MulticastConnection kept in
 * currentSubject. Observers join the connection's MulticastInner array using copy-on-write
 * compare-and-set loops. connect makes or reuses a live connection, hands it to the callback and
 * subscribes it to source once per connection. resetIf clears currentSubject only if it still
 * holds that connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MulticastObservable<T> extends SampledSource<T> implements ResettableConnectable {
    public final ObservableSource<T> source;
    public final AtomicReference<MulticastConnection<T>> currentSubject;

    public MulticastObservable(ObservableSource<T> other) {
        this.source = other;
        this.currentSubject = new AtomicReference<>();
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        MulticastConnection s;
        // Creates a connection when none exists; if another thread installs one first, the CAS
        // fails and the loop reads and uses that one.
        do {
            s = this.currentSubject.get();
            if(s != null) {
                break;
            }
            s = new MulticastConnection<>(this.currentSubject);
        } while(!this.currentSubject.compareAndSet(null, s));

        MulticastInner inner = new MulticastInner<>(observer, s);
        // onSubscribe runs before the join so the observer may dispose early; that case is handled
        // after the join.
        observer.onSubscribe(inner);

        MulticastInner[] a;
        MulticastInner[] b;
        do {
            a = (MulticastInner[]) s.get();
            // A terminated connection takes no new members; the late observer gets the stored
            // error, or completion if there was none.
            if(a == MulticastConnection.TERMINATED) {
                Throwable ex = s.error;
                if(ex != null) {
                    observer.onError(ex);
                    return;
                }
                observer.onComplete();
                return;
            }

            int n = a.length;
            // A new array one longer is built on each attempt, so 2 members become 3, and it
            // replaces the old one only if the array didn't change meanwhile.
            b = new MulticastInner[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;
        } while(!s.compareAndSet(a, b));

        // An observer that disposed during onSubscribe or the join is removed again so it doesn't
        // stay in the array.
        if(inner.isDisposed()) {
            s.remove(inner);
        }
    }

    @Override
    public final void connect(Consumer4<? super Disposable> connection) {
        MulticastConnection s;
        while(true) {
            s = this.currentSubject.get();
            // A disposed connection is replaced; comparing against the value just read avoids
            // overwriting one another thread has installed.
            if(s != null && !s.isDisposed()) {
                break;
            }

            MulticastConnection u = new MulticastConnection<>(this.currentSubject);
            if(this.currentSubject.compareAndSet(s, u)) {
                s = u;
                break;
            }
        }

        // Only the first connect on a connection flips connectRequested and subscribes source;
        // later calls just pass the connection to the callback.
        boolean doConnect = !s.connectRequested.get() && s.connectRequested.compareAndSet(false, true);

        try {
            // The callback receives the connection before source is subscribed, so it holds the
            // handle before any item flows.
            connection.accept(s);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            throw ExceptionHelper.wrapOrThrow(e);
        }

        if(doConnect) {
            this.source.subscribe(s);
        }

    }

    @Override
    public final void resetIf(Disposable connection) {
        this.currentSubject.compareAndSet((MulticastConnection) connection, null);
    }
}
