package unnamed;

import java.util.Objects;

/**
 * Base of the project's completion-only sources. Each subclass signals completion or an error to
 * its ResultObserver2 in subscribeActual.
 */
public abstract class DeferredSingle implements CompletionSource {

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
