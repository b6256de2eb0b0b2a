/*
 * Builds single-result pipelines lazily: the factories and operators only wrap a source or a
 * function in a new Single2, and nothing runs until subscribe calls the subclass's
 * subscribeActual. Most wrappers written out here subscribe an observer of their own to the
 * upstream source and relay onSubscribe, onSuccess and onError downstream, changing only their own
 * step, such as the thread or the error path. subscribe is the one entry point that guards
 * subscribeActual: a NullPointerException passes through, and any other non-fatal failure comes
 * out as a NullPointerException with it as cause.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Base of the project's single-result sources. Each subclass delivers its one value or error in
 * subscribeActual.
 */
public abstract class Single2<T> implements Subscribable<T> {

    public static <T> Single2<T> just(final T item) {
        Objects.requireNonNull(item, "item is null");
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // The empty disposable goes first since there is nothing to cancel; the value
                // follows at once, on the subscribing thread.
                observer.onSubscribe(EmptyDisposable2.INSTANCE);
                observer.onSuccess(item);
            }
        };
    }

    /** Fails with NullPointerException when a required dependency is null. */
    public static void ensure(Object dependency) {
        Objects.requireNonNull(dependency);
    }

    public static <T> Single2<T> of(T item) {
        // Same as just, including its null check on item.
        return just(item);
    }

    public static <T> Single2<T> create(EventCallback<T> source) {
        Objects.requireNonNull(source, "source is null");
        return new SingleSourceFlow<>(source);
    }

    public static <T> Single2<T> fromCallable(final Callable<? extends T> callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // The observer gets the disposable before the callable runs, so it can dispose
                // during the call and the result is then withheld.
                Disposable d = new SequentialDisposable();
                observer.onSubscribe(d);
                T value;
                try {
                    // A null result becomes a NullPointerException and takes the same error path
                    // as a thrown one.
                    value = Objects.requireNonNull(callable.call(), "The callable returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (!d.isDisposed()) {
                        observer.onError(ex);
                    } else {
                        // Once disposed, the observer is not told; the error goes to ErrorPlugins.
                        ErrorPlugins.reportError(ex);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }

    @SafeVarargs
    public static <T, R> Single2<R> zipArray(Function4<? super Object[], ? extends R> zipper, Subscribable<? extends T>... sources) {
        // Only zipper is checked here; sources go to CombineLatestArray as given.
        Objects.requireNonNull(zipper, "zipper is null");
        return new CombineLatestArray<>(sources, zipper);
    }

    public final <R> Single2<R> map(Function4<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        // Only wraps this source; nothing is subscribed yet.
        return new MappingPublisher<>(this, mapper);
    }

    /** Maps the value to another single source and hands on that source's result. */
    public final <R> Single2<R> flatMap(Function4<? super T, ? extends Subscribable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMapObservable4<>(this, mapper);
    }

    /** The same result, or in place of an error the result of the source that fallback makes from it. */
    public final Single2<T> onErrorResumeNext(Function4<? super Throwable, ? extends Subscribable<? extends T>> fallback) {
        Objects.requireNonNull(fallback, "fallback is null");
        final Single2<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // Each subscriber gets its own ResumeNextObserver, so the fallback runs per
                // subscription.
                source.subscribe(new ResumeNextObserver<T>(observer, fallback));
            }
        };
    }

    /**
     * Stands between the two sources: it holds the first source's Disposable in itself, is the
     * Disposable downstream sees, and on error passes itself on to the fallback's subscriber.
     */
    static final class ResumeNextObserver<T> extends java.util.concurrent.atomic.AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {
        final SingleObserver<? super T> downstream;
        final Function4<? super Throwable, ? extends Subscribable<? extends T>> fallback;

        ResumeNextObserver(SingleObserver<? super T> downstream,
                Function4<? super Throwable, ? extends Subscribable<? extends T>> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // downstream.onSubscribe runs only when setOnce returns true for d.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            Subscribable<? extends T> next;
            try {
                // A fallback that returns null counts as failing too.
                next = Objects.requireNonNull(fallback.apply(e), "The fallback returned a null source");
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                // Both failures reach downstream together: the original error and the fallback's.
                downstream.onError(new CompositeException(e, inner));
                return;
            }
            // If downstream disposed while the fallback ran, the fallback source is never
            // subscribed.
            if (!isDisposed()) {
                next.subscribe(new SubscriberWrapper2<T>(this, downstream));
            }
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

    public final Single2<T> doOnSubscribe(Consumer4<? super Disposable> onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new SubscribingObservable<>(this, onSubscribe);
    }

    /** Subscribes this source once, on the first subscriber, and replays its result to all. */
    public final Single2<T> cache() {
        return new AsyncSubject<>(this);
    }

    @SuppressWarnings("unchecked")
    public final <R> Single2<R> compose(SingleTransformer<? super T, ? extends R> transformer) {
        // The transformer sees this as a raw Single2; a result that is already a Single2 is
        // returned as it is, and any other Subscribable is wrapped.
        final Subscribable<? extends R> source = Objects.requireNonNull(transformer, "transformer is null").apply((Single2) this);
        if (source instanceof Single2) {
            return (Single2<R>) source;
        }
        return new Single2<R>() {
            @Override
            public void subscribeActual(SingleObserver<? super R> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Waits for the success value and returns it; an error is thrown. */
    public final T blockingGet() {
        BlockingSingleObserver<T> observer = new BlockingSingleObserver<>();
        // The subscription is made on the calling thread, which then waits in
        // observer.blockingGet.
        subscribe(observer);
        return observer.blockingGet();
    }

    /** The result as a stream: the value then completion, or the error. */
    public final Observable3<T> toObservable() {
        final Single2<T> source = this;
        return new Observable3<T>() {
            @Override
            public void subscribeActual(final Observer2<? super T> observer) {
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The single's own disposable is handed on as the stream's.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        // One item then completion, since a single yields at most one value.
                        observer.onNext(t);
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** The same result, or item in place of an error. */
    public final Single2<T> onErrorReturnItem(T item) {
        // item is checked when the operator is built; at subscribe time every error is answered
        // with just(item).
        Objects.requireNonNull(item, "item is null");
        return onErrorResumeNext(error -> just(item));
    }

    /** Subscribes to this source on the scheduler; disposing cancels the pending subscription. */
    public final Single2<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        final Single2<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                Dispatcher2 resources = new Dispatcher2();
                // resources reaches the observer before scheduling, and both the scheduled task
                // and later the source's disposable are added to it.
                observer.onSubscribe(resources);
                resources.add(scheduler.scheduleDirect(() -> source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resources.add(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        observer.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                })));
            }
        };
    }

    /** The same result, handed to the observer on the scheduler. */
    public final Single2<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        final Single2<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(final SingleObserver<? super T> observer) {
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe is relayed on the current thread; only the result and the
                        // error move to the scheduler.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        scheduler.scheduleDirect(() -> observer.onSuccess(t));
                    }

                    @Override
                    public void onError(Throwable e) {
                        scheduler.scheduleDirect(() -> observer.onError(e));
                    }
                });
            }
        };
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);

    /**
     * Subscribes with a success and an error callback; disposing the result stops the delivery.
     */
    public final Disposable subscribe(Consumer4<? super T> onSuccess, Consumer4<? super Throwable> onError) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        Objects.requireNonNull(onError, "onError is null");
        // The observer is itself the Disposable that is returned.
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // A NullPointerException thrown by subscribeActual passes unchanged.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Example: an IllegalStateException from subscribeActual that throwIfFatal lets
            // through reaches the caller as a NullPointerException "subscribeActual failed" with
            // it as cause.
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
