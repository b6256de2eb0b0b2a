/*
 * Builds chains of sources of at most one item. Each factory and operator checks its arguments for
 * null at once and returns a new source that holds this one, and no signal is sent until subscribe
 * calls subscribeActual. of and defaultIfEmpty are inline subclasses; the other operators return
 * classes built from this source and their argument. subscribe is final, so each call of it goes
 * through the same null check and exception handling.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Base of the project's sources of at most one item: each subclass signals its item, its completion
 * without one, or its error in subscribeActual.
 */
public abstract class Optional2<T> implements sym<T> {

    public static <T> Optional2<T> of(T item) {
        Objects.requireNonNull(item, "item is null");
        // The item is fixed when the source is made, so every subscriber gets that same item.
        // onSubscribe is sent before onSuccess.
        return new Optional2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                observer.onSubscribe(EmptyDisposable2.INSTANCE);
                observer.onSuccess(item);
            }
        };
    }

    public static <T> Optional2<T> fromCallable(Callable<? extends T> callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new CallableSingle<>(callable);
    }

    public final <R> Optional2<R> map(Function4<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MapObservable<>(this, mapper);
    }

    public final Optional2<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnOperator<>(this, scheduler);
    }

    /** The item of this source, or defaultItem when it completes without one. */
    public final Optional2<T> defaultIfEmpty(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        Optional2<T> source = this;
        return new Optional2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // Each subscription of the result subscribes to this source anew. An item arriving
                // through onNext is passed on as onSuccess, and a completion with no item passes
                // on defaultItem. For example, an empty source yields defaultItem.
                source.subscribe(new Observer3<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                        observer.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onSuccess(defaultItem);
                    }
                });
            }
        };
    }

    /** The item of this source, or, when it completes without one, what other signals. */
    public final Optional2<T> orElse(Optional2<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return new CombinedPublisher<>(this, other);
    }

    public final Observable3<T> toObservable() {
        return new WrappingObservable<>(this);
    }

    public abstract void subscribeActual(Observer3<? super T> observer);

    @Override
    public final void subscribe(Observer3<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The observer may already be terminated, so the error goes to the global handler.
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Returns the observer it was given, so a caller can subscribe and keep that observer in one
     * expression.
     */
    public final <E extends Observer3<? super T>> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }
}
