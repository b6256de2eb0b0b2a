/*
 * Turns a callback source into an observable. Each subscription builds a CreateEmitter, hands it
 * to the observer's onSubscribe, then runs the source with it, and a throw from the source becomes
 * onError. The emitter passes onNext on until it is disposed. onError and onComplete each dispose
 * it after delivery, so the observer gets at most one terminal signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observable3.create: runs the source for each observer with an Emitter that stops passing signals
 * once the stream is over or disposed.
 */
public final class CreateObservable<T> extends Observable3<T> {
    public final Consumer5<T> source;

    public CreateObservable(Consumer5<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<>(observer);
        // onSubscribe comes before the source runs, so the observer can dispose before any value
        // is emitted.
        observer.onSubscribe(parent);
        try {
            this.source.subscribe(parent);
        } catch (Throwable e) {
            parent.onError(e);
        }
    }

    static final class CreateEmitter<T> extends Emitter<T> implements Disposable {
        final Observer2<? super T> observer;

        CreateEmitter(Observer2<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(T value) {
            // A null value ends the stream with a NullPointerException instead of reaching the
            // observer.
            if (value == null) {
                onError(new NullPointerException("onNext called with null."));
                return;
            }
            if (!isDisposed()) {
                this.observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            // tryOnError returns false once the emitter is disposed, so a late error goes to
            // ErrorPlugins instead of being delivered twice.
            if (!tryOnError(error)) {
                ErrorPlugins.reportError(error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            if (error == null) {
                error = new NullPointerException("onError called with null.");
            }
            if (isDisposed()) {
                return false;
            }
            try {
                this.observer.onError(error);
            } finally {
                // Disposing in finally ends the stream even if the observer's onError throws.
                dispose();
            }
            return true;
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                try {
                    this.observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void setDisposable(Disposable d) {
            DisposableHelper.set(this, d);
        }

        @Override
        public void setCancellable(Action2 cancellable) {
            setDisposable(new ActionDisposable(cancellable));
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

    static final class ActionDisposable extends AtomicReference<Action2> implements Disposable {
        ActionDisposable(Action2 action) {
            super(action);
        }

        @Override
        public void dispose() {
            // getAndSet(null) lets only the first dispose call run the action, even when calls
            // race; isDisposed is true from then on.
            Action2 action = getAndSet(null);
            if (action != null) {
                action.run();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
