/*
 * Subscribes one per-source subscriber of a ZipCoordinator2 to each source, after handing the
 * coordinator to the observer as its disposable. Sources come from the array or, when the array is
 * null, from the iterable, copied into a growing array. With no sources the observer gets an empty
 * disposable and completes at once.
 */
package unnamed;

/**
 * Combines the latest values of several sources through a function.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public final class CombineLatestObservable<T, R> extends Observable3<R> {

    public final Single<? extends T>[] sources;
    public final Iterable<? extends Single<? extends T>> sourceIterable;
    public final Function4<? super Object[], ? extends R> combiner;
    public final int prefetch;

    public CombineLatestObservable(Single<? extends T>[] sources,
                           Iterable<? extends Single<? extends T>> sourceIterable,
                           Function4<? super Object[], ? extends R> combiner,
                           int prefetch) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.combiner = combiner;
        this.prefetch = prefetch;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void subscribeActual(Observer2<? super R> observer) {
        Single<? extends T>[] sources = this.sources;
        int count;
        if (sources == null) {
            count = 0;
            Single<? extends T>[] array = new Single[8];
            for (Single<? extends T> p : sourceIterable) {
                if (count == array.length) {
                    // Grows by a quarter of the current count: starting at 8, capacity goes 8, 10,
                    // 12, 15; the start size of 8 keeps the growth above zero.
                    Single<? extends T>[] b = new Single[count + (count >> 2)];
                    System.arraycopy(array, 0, b, 0, count);
                    array = b;
                }
                array[count++] = p;
            }
            sources = array;
        } else {
            count = sources.length;
        }

        if (count == 0) {
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onComplete();
            return;
        }

        ZipCoordinator2<T, R> cc = new ZipCoordinator2<>(observer, combiner, count, prefetch);

        ResultBufferSubscriber[] subscribers = cc.subscribers;
        int len = subscribers.length;

        // The observer receives the coordinator before any source is subscribed, so it can cancel
        // early.
        cc.downstream.onSubscribe(cc);

        for (int i = 0; i < len; i++) {
            // Either flag stops the loop, leaving the remaining sources unsubscribed; the
            // non-short-circuit | reads both flags.
            if (cc.done | cc.cancelled) {
                return;
            }

            sources[i].subscribe(subscribers[i]);
        }
    }
}
