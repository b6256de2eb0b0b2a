/*
 * Maps each upstream item to a completable source, subscribes to all of them at once, and
 * completes downstream only after upstream and every inner source have finished. The object's own
 * atomic integer counts the parts still active: it starts at 1 for upstream, onNext adds one per
 * inner, and each onComplete from upstream or from an InnerObserver4 takes one away. An accepted
 * error disposes everything and is delivered if the count was still above zero. The queue methods
 * form a fusion stub that never holds items.
 */
package unnamed;

public final class FlatMapCompletable<T> extends BasicFuseableObserver<T> implements Observer2<T> {
    public final Observer2<? super T> downstream;
    public final Function3<? super T, ? extends CompletionSource> mapper;
    public final Subscriptions disposables;
    public final ErrorHolder errors;
    public Disposable upstream;
    public volatile boolean done;

    public FlatMapCompletable(Observer2<? super T> actual, Function3<? super T, ? extends CompletionSource> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.errors = new ErrorHolder();
        this.disposables = new Subscriptions();
        // The count of 1 stands for upstream itself, so inners that finish early can't bring it to
        // zero before upstream completes.
        this.lazySet(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T value) {
        CompletionSource cs;
        try {
            Object source = mapper.apply(value);
            Checks2.requireNonNull(source, "The mapper returned a null CompletableSource");
            cs = (CompletionSource) source;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
        }
        // The count is raised before subscribing, so an inner that completes synchronously can't
        // drop it to zero too soon.
        this.getAndIncrement();
        InnerObserver4 inner = new InnerObserver4(this);
        // No inner is subscribed once dispose has set done or the container refuses the add.
        if (!this.done && this.disposables.add(inner)) {
            cs.subscribe(inner);
        }

    }

    @Override
    public final void onError(Throwable e) {
        if (ExceptionHelper.addThrowable(this.errors, e)) {
            this.dispose();
            // getAndSet(0) zeroes the count, so a later onComplete decrements to -1 and never
            // emits a second terminal event; only the call that saw a positive count delivers the
            // error.
            if (this.getAndSet(0) > 0) {
                Throwable ex = this.errors.takeError();
                this.downstream.onError(ex);
            }
        } else {
            ErrorPlugins.reportError(e);
        }

    }

    @Override
    public final void onComplete() {
        // Only the last finishing part reaches zero, and an error collected earlier is reported in
        // place of completion.
        if (this.decrementAndGet() == 0) {
            Throwable ex = this.errors.takeError();
            if (ex != null) {
                this.downstream.onError(ex);
            } else {
                this.downstream.onComplete();
            }
        }

    }

    @Override
    public final T poll() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants mode 2 only when it was requested: a request of 3 gets 2, a request of 1 gets 0.
        return (mode & 2) != 0 ? 2 : 0;
    }

    @Override
    public final void dispose() {
        this.done = true;
        this.upstream.dispose();
        this.disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
