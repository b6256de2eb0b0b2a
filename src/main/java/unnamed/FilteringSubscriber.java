/*
 * Wraps an observer and filters items through a predicate in one of three modes, fixed by the
 * constructor used. In the two take modes, done makes the first terminal event final. In the skip
 * mode, done marks the end of skipping, after which items pass without being tested. Subscription,
 * disposal and predicate failures all go through the single upstream, which onSubscribe must set
 * before dispose, isDisposed or a failing onNext are used.
 */
package unnamed;

public final class FilteringSubscriber<T> implements Observer2, Disposable {
    /**
     * In modes 0 and 1, done is set once the stream has ended, so later signals are dropped. In
     * mode 2 it is set by the first item that fails the predicate.
     */
    public boolean done;
    public final Observer2 downstream;
    public final Filter2 predicate;
    public Disposable upstream;

    // 0 passes items while the predicate holds, 1 passes items until it holds, 2 skips items while it holds.
    private int mode;

    /**
     * This constructor leaves mode at 0.
     */
    public FilteringSubscriber(Observer2<? super T> downstream, Filter2<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    /**
     * This overload sets mode 1; the one below sets mode 2.
     */
    public FilteringSubscriber(Observer2 downstream, Filter2 predicate, byte[] marker) {
        this.mode = 1;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    public FilteringSubscriber(Observer2 downstream, Filter2 predicate, char[] marker) {
        this.mode = 2;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Every mode subscribes the same way. The upstream is stored and downstream subscribed
        // only when validate accepts the new disposable against the current one. Downstream
        // receives this wrapper, so its disposal goes through dispose below.
        switch (this.mode) {
            case 0:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // In modes 0 and 1, an error arriving after done goes to ErrorPlugins instead of
        // downstream. Mode 2 forwards every error.
        switch (this.mode) {
            case 0:
                if (this.done) {
                    ErrorPlugins.onError(th);
                    return;
                } else {
                    this.done = true;
                    break;
                }
            case 1:
                if (this.done) {
                    ErrorPlugins.onError(th);
                    return;
                }
                this.done = true;
                break;
            default:
                break;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        // Modes 0 and 1 complete downstream at most once; for example, a completion after
        // take-while has already stopped is dropped. Mode 2 forwards completion regardless of
        // done.
        switch (this.mode) {
            case 0:
                if (this.done) {
                    return;
                }
                this.done = true;
                break;
            case 1:
                if (this.done) {
                    return;
                }
                this.done = true;
                break;
            default:
                break;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            // Take-while: the first item failing the predicate is not emitted. Instead, upstream
            // is disposed and downstream completed. For items 1, 2, 5, 3 with x<3, 1 and 2 pass, 5
            // ends the stream, and 3 is never delivered.
            case 0: {
                if (this.done) {
                    return;
                }
                boolean passed;
                try {
                    passed = this.predicate.test(obj);
                } catch (Throwable th) {
                    // Fatal throwables are rethrown. Others dispose upstream and go through
                    // onError, so the done guard applies.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (!passed) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                    return;
                }
                this.downstream.onNext(obj);
                return;
            }
            case 1:
                if (this.done) {
                    return;
                }
                // Take-until: the item is emitted before testing, so the matching item reaches
                // downstream. For items 1, 5, 2 with x>=3, downstream gets 1 and 5, then
                // completion.
                this.downstream.onNext(obj);
                try {
                    if (!this.predicate.test(obj)) {
                        return;
                    }
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    this.upstream.dispose();
                    onError(th2);
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
                return;
            default: {
                // Once skipping has ended, items pass without calling the predicate.
                if (this.done) {
                    this.downstream.onNext(obj);
                    return;
                }
                boolean passed;
                try {
                    passed = this.predicate.test(obj);
                } catch (Throwable th3) {
                    Exceptions.throwIfFatal(th3);
                    this.upstream.dispose();
                    // Here the error goes straight downstream instead of through onError.
                    this.downstream.onError(th3);
                    return;
                }
                // The first failing item flips done and is emitted. For items 1, 2, 5, 1 with x<3,
                // downstream gets 5 and 1.
                if (!passed) {
                    this.done = true;
                    this.downstream.onNext(obj);
                }
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        // Disposal and its query act on upstream in every mode.
        switch (this.mode) {
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            default:
                return this.upstream.isDisposed();
        }
    }
}
