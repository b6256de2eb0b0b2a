package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the project's completion-only sources. Each subclass signals completion or an error to
 * its ResultObserver2 in subscribeActual.
 */
public abstract class DeferredSingle implements CompletionSource {

    /** Runs the runnable on each subscription, then completes; what it throws is the error. */
    public static DeferredSingle fromRunnable(Runnable runnable) {
        return new RunnableTask(runnable);
    }

    /** Runs the action on each subscription, then completes; what it throws is the error. */
    public static DeferredSingle fromAction(Action action) {
        Objects.requireNonNull(action, "action is null");
        return new RunnableTask(action::run);
    }

    /** Subscribes to all the sources at once and completes when all have completed; the first error ends it. */
    public static DeferredSingle wrap(Iterable<? extends CompletionSource> sources) {
        return new CompletableConcatIterable(sources);
    }

    /** Completes instead of failing when the error passes predicate; other errors go on. */
    public final DeferredSingle onErrorComplete(Filter2<? super Throwable> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new ErrorHandlingSubscription(this, predicate);
    }

    /** This completion, then the items of next. */
    public final <T> Observable3<T> wrap(ObservableSource<T> next) {
        Objects.requireNonNull(next, "next is null");
        final DeferredSingle source = this;
        return new Observable3<T>() {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                ConcatSwitchObserver<T> parent = new ConcatSwitchObserver<>(observer, next);
                observer.onSubscribe(parent);
                source.subscribe(parent);
            }
        };
    }

    /** Fails with a TimeoutException when this has not ended within the timeout of the subscription, timed on the scheduler. */
    public final DeferredSingle timeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        return wrap(Observable3.fromArray()).timeout(timeout, unit, scheduler).ignoreElements();
    }

    /** Subscribes again after an error, at most times times; the error after the last one goes on. */
    public final DeferredSingle retry(long times) {
        final DeferredSingle source = this;
        return new DeferredSingle() {
            @Override
            public void subscribeActual(ResultObserver2 observer) {
                SequentialDisposable current = new SequentialDisposable();
                observer.onSubscribe(current);
                source.subscribe(new ResultObserver2() {
                    long remaining = times;

                    @Override
                    public void onSubscribe(Disposable d) {
                        DisposableHelper.replace(current, d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (remaining-- > 0 && !current.isDisposed()) {
                            source.subscribe(this);
                        } else {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /** Subscribes to this source on the scheduler; disposing cancels the pending subscription. */
    public final DeferredSingle subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        final DeferredSingle source = this;
        return new DeferredSingle() {
            @Override
            public void subscribeActual(ResultObserver2 observer) {
                SubscribeOnObserver parent = new SubscribeOnObserver(observer, source);
                observer.onSubscribe(parent);
                DisposableHelper.replace(parent.task, scheduler.scheduleDirect(parent));
            }
        };
    }

    static final class SubscribeOnObserver extends AtomicReference<Disposable>
            implements ResultObserver2, Disposable, Runnable {
        final ResultObserver2 downstream;
        final DeferredSingle source;
        final SequentialDisposable task = new SequentialDisposable();

        SubscribeOnObserver(ResultObserver2 downstream, DeferredSingle source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            source.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }

    /**
     * Calls onSubscribe with the upstream's Disposable, onError with the error, onComplete on
     * completion and onDispose when the observer disposes, each before the signal goes on.
     */
    public final DeferredSingle doOnLifecycle(Consumer4<? super Disposable> onSubscribe, Consumer4<? super Throwable> onError,
            Action onComplete, Action onDispose) {
        return new ObservableSubscriber(this, onSubscribe, onError, onComplete, onDispose);
    }

    /** A single of the value once this completes, or of this one's error. */
    public final <T> Single2<T> toSingleDefault(T value) {
        return new JustSource<>(this, value);
    }

    /** Subscribes with no callbacks; an error goes to the global handler. */
    public final Disposable subscribe() {
        return subscribeWith(new CallbackObserver(null, null, () -> { }));
    }

    public final <E extends ResultObserver2> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }

    public abstract void subscribeActual(ResultObserver2 observer);

    @Override
    public final void subscribe(ResultObserver2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
