package unnamed;

import java.util.concurrent.Callable;

/**
 * The shortcut of the Observable flat maps, as CallableFlatMap is for the Flowable ones: a source
 * that is a Callable is not subscribed, its value is mapped at once and the observer gets the
 * mapped source.
 */
public final class ScalarXMap {

    private ScalarXMap() {
    }

    /**
     * Returns true only when source is a Callable; then observer has been fully signalled here or
     * subscribed to the mapped source. On false, observer is untouched and the caller subscribes it.
     */
    public static <T, R> boolean trySubscribe(Single<T> source, Observer2<? super R> observer,
            Function4<? super T, ? extends Single<? extends R>> mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        T t;
        Single<? extends R> mapped;
        try {
            t = ((Callable<T>) source).call();
            // A null value means empty: the observer completes and the mapper is never called.
            if (t == null) {
                observer.onSubscribe(EmptyDisposable2.INSTANCE);
                observer.onComplete();
                return true;
            }
            mapped = Checks2.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable2.error(e, observer);
            return true;
        }
        // A mapped source that is also a Callable hands its value on without being subscribed.
        if (mapped instanceof Callable) {
            R u;
            try {
                u = ((Callable<R>) mapped).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable2.error(e, observer);
                return true;
            }
            if (u == null) {
                observer.onSubscribe(EmptyDisposable2.INSTANCE);
                observer.onComplete();
                return true;
            }
            ScalarDisposable<R> scalar = new ScalarDisposable<>(observer);
            observer.onSubscribe(scalar);
            scalar.complete(u);
        } else {
            mapped.subscribe((Observer2) observer);
        }
        return true;
    }
}
