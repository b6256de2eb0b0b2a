package unnamed;

import java.util.Iterator;

/**
 * Emits the items of an Iterable to an observer. An empty or failing iterator ends the stream at
 * once, after onSubscribe. Otherwise an IteratorSubscription is handed to the observer. If the
 * observer did not fuse it, items are pushed in a loop until the iterator ends, fails or the
 * subscription is cancelled.
 */
public final class IterableObservable<T> extends Observable3<T> {
    public final Iterable<? extends T> source;

    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        Iterator iterator;
        try {
            iterator = this.source.iterator();
        } catch (Throwable th) {
            // Errors judged fatal by Exceptions are thrown from here instead of reaching onError.
            Exceptions.throwIfFatal(th);
            // onSubscribe must come before onError, so an empty disposable is supplied when no
            // subscription exists yet.
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onError(th2);
            return;
        }
        // An empty iterable completes immediately without emitting.
        if (!hasNext) {
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onComplete();
            return;
        }
        IteratorSubscription iteratorSubscription = new IteratorSubscription<>(observer, iterator);
        observer.onSubscribe(iteratorSubscription);
        // When output is fused, the downstream pulls items from the subscription itself and this
        // loop is skipped.
        if (!iteratorSubscription.outputFused) {
            Throwable th3;
            while (true) {
                if (iteratorSubscription.cancelled) {
                    return;
                }
                Object next;
                try {
                    next = iteratorSubscription.iterator.next();
                    // A null element is turned into an error through the catch below.
                    Checks2.requireNonNull(next, "The iterator returned a null value");
                } catch (Throwable th4) {
                    th3 = th4;
                    break;
                }
                iteratorSubscription.downstream.onNext(next);
                // Cancellation is rechecked after onNext because the downstream may cancel from
                // inside it.
                if (iteratorSubscription.cancelled) {
                    return;
                }
                boolean z;
                try {
                    z = iteratorSubscription.iterator.hasNext();
                } catch (Throwable th5) {
                    th3 = th5;
                    break;
                }
                if (!z) {
                    if (!iteratorSubscription.cancelled) {
                        iteratorSubscription.downstream.onComplete();
                        return;
                    }
                    return;
                }
            }
            // Loop failures reach the downstream directly, since it already holds the
            // subscription.
            Exceptions.throwIfFatal(th3);
            iteratorSubscription.downstream.onError(th3);
        }
    }
}
