/*
 * Each callback checks the done flag first. Once a terminal event has been delivered or a
 * downstream callback has failed, later onNext and onComplete calls are ignored and a later
 * onError goes to the error plugin. A signal that arrives before onSubscribe makes downstream
 * receive an empty disposable and then an error. Fatal throwables are rethrown by throwIfFatal;
 * others are combined into a CompositeException and reported when they cannot be delivered.
 */
package unnamed;

// Shields the downstream observer from protocol violations and from exceptions thrown by its callbacks.
public final class SafeSubscriber<T> implements Observer2, Disposable {
    public final Observer2<? super T> downstream;
    /**
     * Set once by onSubscribe. Null means no subscription has arrived, which the signal methods
     * treat as a protocol violation.
     */
    public Disposable upstream;
    /**
     * Becomes true on the first terminal signal or after a downstream failure, and is never reset.
     */
    public boolean done;

    public SafeSubscriber(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // validate accepts a subscription only when none is stored yet.
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            try {
                this.downstream.onSubscribe(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If downstream throws from onSubscribe, the stream is marked done and the
                // upstream is disposed, so no further events are forwarded.
                this.done = true;
                try {
                    subscription.dispose();
                } catch (Throwable disposeEx) {
                    Exceptions.throwIfFatal(disposeEx);
                    // When disposing also fails, both errors are reported together.
                    ErrorPlugins.reportError(new CompositeException(ex, disposeEx));
                    return;
                }
                ErrorPlugins.reportError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            ErrorPlugins.reportError(error);
            return;
        }
        this.done = true;
        // An error without a prior subscription is still delivered, but downstream first gets an
        // empty disposable so that it sees onSubscribe before onError.
        if (this.upstream == null) {
            NullPointerException missingSubscription = new NullPointerException("Subscription not set!");
            try {
                this.downstream.onSubscribe(EmptyDisposable2.INSTANCE);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(new CompositeException(error, missingSubscription, ex));
                return;
            }
            try {
                this.downstream.onError(new CompositeException(error, missingSubscription));
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(new CompositeException(error, missingSubscription, ex));
            }
        } else if (error == null) {
            // A null error is replaced with a NullPointerException, so downstream receives a
            // non-null throwable.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            try {
                this.downstream.onError(error);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(new CompositeException(error, ex));
            }
        } else {
            try {
                this.downstream.onError(error);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(new CompositeException(error, ex));
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            // Completion without a subscription is turned into an error, delivered after an empty
            // disposable.
            if (this.upstream == null) {
                NullPointerException npe = new NullPointerException("Subscription not set!");
                try {
                    this.downstream.onSubscribe(EmptyDisposable2.INSTANCE);
                    this.downstream.onError(npe);
                    return;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorPlugins.reportError(new CompositeException(npe, ex));
                    return;
                }
            }
            try {
                this.downstream.onComplete();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(ex);
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            if (this.upstream == null) {
                this.done = true;
                NullPointerException npe = new NullPointerException("Subscription not set!");
                try {
                    this.downstream.onSubscribe(EmptyDisposable2.INSTANCE);
                    this.downstream.onError(npe);
                    return;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorPlugins.reportError(new CompositeException(npe, ex));
                    return;
                }
            }
            // A null item ends the stream: upstream is disposed and an error goes downstream, and
            // if disposing fails both throwables are combined.
            if (t == null) {
                NullPointerException nullValue = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
                try {
                    this.upstream.dispose();
                } catch (Throwable disposeEx) {
                    Exceptions.throwIfFatal(disposeEx);
                    onError(new CompositeException(nullValue, disposeEx));
                    return;
                }
                onError(nullValue);
                return;
            }
            try {
                this.downstream.onNext((T) t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                try {
                    this.upstream.dispose();
                } catch (Throwable disposeEx) {
                    Exceptions.throwIfFatal(disposeEx);
                    onError(new CompositeException(ex, disposeEx));
                    return;
                }
                onError(ex);
            }
        }
    }

    @Override
    public final void dispose() {
        // dispose and isDisposed use upstream directly, so they require onSubscribe to have run
        // first.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
