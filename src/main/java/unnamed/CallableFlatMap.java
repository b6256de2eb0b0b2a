/*
 * Shortcut for flat-mapping a source that yields its one value synchronously through Callable. It
 * calls the source, maps the value to an inner source, and then either hands the inner value
 * straight to the subscriber or subscribes the subscriber to the inner source. It returns true
 * whenever it has dealt with the subscriber, including the error and empty cases, and false only
 * when the source is not Callable and the caller must subscribe normally.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableFlatMap {

    public static <T, R> boolean subscribeScalarFlatMap(Source<T> source, DownstreamSubscriber<? super R> s, Function3<? super T, ? extends Source<? extends R>> mapper) {
        DownstreamSubscriber<? super R> dest = s;
        if (source instanceof Callable) {
            T t;
            try {
                t = (T) ((Callable) source).call();
            } catch (Throwable e2) {
                // Fatal throwables are rethrown; any other error goes to the subscriber, and
                // onSubscribe is called first because a subscriber must get it before any other
                // signal.
                Exceptions.throwIfFatal(e2);
                dest.onSubscribe(EmptySubscription.INSTANCE);
                dest.onError(e2);
                return true;
            }
            // A null value from call() counts as empty, so the subscriber just completes without
            // items.
            if (t == null) {
                dest.onSubscribe(EmptySubscription.INSTANCE);
                dest.onComplete();
                return true;
            }
            Source<? extends R> mapResult = null;
            try {
                Object i = mapper.apply(t);
                Checks2.requireNonNull(i, "The mapper returned a null Publisher");
                mapResult = (Source<? extends R>) i;
            } catch (Throwable e22) {
                Exceptions.throwIfFatal(e22);
                dest.onSubscribe(EmptySubscription.INSTANCE);
                dest.onError(e22);
                return true;
            }
            Source<? extends R> p = mapResult;
            // When the mapped source is also Callable, its value is read here at once, with the
            // same rules for errors and null, instead of subscribing to it.
            if (p instanceof Callable) {
                Object u;
                try {
                    u = ((Callable) p).call();
                } catch (Throwable e222) {
                    Exceptions.throwIfFatal(e222);
                    dest.onSubscribe(EmptySubscription.INSTANCE);
                    dest.onError(e222);
                    return true;
                }
                if (u == null) {
                    dest.onSubscribe(EmptySubscription.INSTANCE);
                    dest.onComplete();
                    return true;
                }
                dest.onSubscribe(new ScalarSubscription2<>(dest, (R) u));
            } else {
                // A non-Callable inner source takes over the subscriber directly.
                p.subscribe(dest);
            }
            return true;
        }
        return false;
    }
}
