/*
 * Maps each upstream value to a completable source and keeps only the latest one subscribed,
 * disposing the previous inner observer when a new value arrives. The current reference holds the
 * active inner observer, or null when there is none, or the TERMINATED sentinel once the operator
 * has failed or been disposed. Errors are collected in the error holder. Upstream completion
 * reaches downstream right away only when no inner source is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapCompletableObserver<T> implements Observer2, Disposable {
    public final Function4<? super T, ? extends CompletionSource> mapper;
    public Disposable upstream;
    public final ResultObserver2 downstream;
    public final AtomicReference<ParentObserver> current;
    public final ErrorHolder errors;
    public volatile boolean done;

    public SwitchMapCompletableObserver(ResultObserver2 destination, Function4<? super T, ? extends CompletionSource> mapper2) {
        this.downstream = destination;
        this.mapper = mapper2;
        this.errors = new ErrorHolder();
        this.current = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void onError(Throwable t) {
        if(ExceptionHelper.addThrowable(errors, t)) {

            // Setting TERMINATED stops onNext from starting any further inner source, and returns
            // the active observer so it can be disposed.
            ParentObserver o = this.current.getAndSet(TERMINATED);

            if (o != null && o != TERMINATED) {
                DisposableHelper.dispose(o);
            }

            t = errors.takeError();

            if (t != ExceptionHelper.TERMINATED) {
                downstream.onError(t);
            }

            return;
        }

        ErrorPlugins.reportError(t);
    }

    @Override
    public final void onComplete() {
        done = true;
        // While an inner source is still running, downstream is not signalled here; done only
        // records that upstream has finished.
        if (current.get() == null) {
            Throwable t = errors.takeError();

            if (t == null) {
                downstream.onComplete();
            } else {
                downstream.onError(t);
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        CompletionSource source;
        try {
            Object apply = this.mapper.apply((T) value);
            Checks2.requireNonNull(apply, "The mapper returned a null CompletableSource");
            source = (CompletionSource) apply;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);

            // When the mapper fails, upstream is disposed before the error is reported, so no
            // further values arrive.
            this.upstream.dispose();
            onError(t);
            return;
        }
        ParentObserver parentObserver = new ParentObserver(this);

        // A compare-and-set loop that retries when another thread changed current in between. For
        // example, with A active, value B arrives: B's observer replaces A, A is disposed, and
        // then B's source is subscribed.
        while (true) {
            ParentObserver parentObserver2 = this.current.get();

            if (parentObserver2 == TERMINATED) {
                return;
            }

            if (this.current.compareAndSet(parentObserver2, parentObserver)) {
                if (parentObserver2 != null) {
                    DisposableHelper.dispose(parentObserver2);
                }

                source.subscribe(parentObserver);
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();

        ParentObserver o = this.current.getAndSet(TERMINATED);

        if (o != null && o != TERMINATED) {
            DisposableHelper.dispose(o);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.current.get() == TERMINATED;
    }

    /**
     * A sentinel with no parent, compared only by identity.
     */
    public static final ParentObserver TERMINATED = new ParentObserver((SwitchMapCompletableObserver) null);
}
