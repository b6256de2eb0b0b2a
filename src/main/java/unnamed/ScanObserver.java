/*
 * Running fold: each item is combined with the last result by the accumulator, and the new result
 * is emitted downstream. In mode 0, the initial value is emitted right after onSubscribe and seeds
 * the fold. In mode 1, the first item is emitted unchanged and becomes the seed. Once done is set,
 * later items and completions are ignored, and later errors go to ErrorPlugins. dispose and
 * isDisposed forward to upstream, so they rely on onSubscribe having stored it.
 */
package unnamed;

public final class ScanObserver<T, R> implements Observer2, Disposable {
    public final Observer2 downstream;
    public final TwoArgFunction accumulator;
    public Disposable upstream;
    public Object accumulated;
    public boolean done;

    // 0: started with an initial value, 1: without one
    private int fusionMode;

    public ScanObserver(Observer2 downstream, TwoArgFunction accumulator) {
        fusionMode = 1;
        this.downstream = downstream;
        this.accumulator = accumulator;
    }

    public ScanObserver(Observer2<? super R> downstream, TwoArgFunction<R, ? super T, R> accumulator, R accumulated) {
        // fusionMode keeps its default 0 here, which selects the initial-value path.
        this.downstream = downstream;
        this.accumulator = accumulator;
        this.accumulated = accumulated;
    }


    @Override
    public void onSubscribe(Disposable newDataSource) {

        switch (fusionMode) {
            case 0: {
                Disposable predicate = this.upstream;
                // The new Disposable is stored, and downstream subscribed, only when validate
                // accepts it.
                boolean valid = DisposableHelper.validate(predicate, newDataSource);
                if (valid) {
                    this.upstream = newDataSource;
                    Observer2 downstream = this.downstream;
                    downstream.onSubscribe(this);

                    Object initialValue = accumulated;
                    // Downstream already has its Disposable before the seed arrives. Example: seed
                    // 10 with a summing accumulator emits 10 here, then 11 and 13 for items 1 and
                    // 2.
                    downstream.onNext(initialValue);
                }
                break;
            }
            default: {
                Disposable d = this.upstream;
                boolean validate = DisposableHelper.validate(d, newDataSource);
                if (validate) {
                    this.upstream = newDataSource;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (fusionMode) {
            case 0: {
                // An error after done has nowhere downstream to go, so it is reported instead.
                boolean done = this.done;
                if (done) {
                    ErrorPlugins.reportError(t);
                    return;
                }
                break;
            }
            default: {
                boolean done = this.done;
                if (done) {
                    ErrorPlugins.reportError(t);
                    return;
                }
                break;
            }
        }
        this.done = true;
        Observer2 downstream = this.downstream;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        switch (fusionMode) {
            case 0: {
                boolean done = this.done;
                if (done) {
                    return;
                }
                done = true;
                this.done = done;
                Observer2 downstream = this.downstream;
                downstream.onComplete();
                break;
            }
            default: {
                boolean done = this.done;
                if (done) {
                    return;
                }
                done = true;
                this.done = done;
                Observer2 downstream = this.downstream;
                downstream.onComplete();
                break;
            }
        }
    }

    @Override
    public void onNext(Object t) {
        switch (this.fusionMode) {
            case 0: {
                boolean done = this.done;
                if (done) {
                    return;
                }
                Object current = accumulated;
                Object obj;
                try {
                    TwoArgFunction accumulator = this.accumulator;
                    obj = accumulator.apply(current, t);
                    // A null result is treated as a failure and handled by the catch below.
                    Checks2.requireNonNull(obj, "The accumulator returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // On failure, upstream is disposed and the error goes through onError. That
                    // sets done, so any later items are ignored.
                    upstream.dispose();
                    onError(ex);
                    return;
                }
                accumulated = obj;
                Observer2 o = downstream;
                o.onNext(obj);
                break;
            }
            default: {
                boolean predicate = this.done;
                if (predicate) {
                    return;
                }
                Observer2 downstream = this.downstream;
                Object current = this.accumulated;
                // accumulated stays null until the first item is stored. With a sum, items 1, 2, 3
                // emit 1, 3, 6.
                if (current == null) {
                    accumulated = t;
                    downstream.onNext(t);
                    return;
                }
                Object obj;
                try {
                    obj = this.accumulator.apply(current, t);
                    Checks2.requireNonNull(obj, "The value returned by the accumulator is null");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.upstream.dispose();
                    this.onError(ex);
                    return;
                }
                accumulated = obj;
                downstream.onNext(obj);
                break;
            }
        }

    }

    @Override
    public void dispose() {
        switch (fusionMode) {
            default: {
                upstream.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        switch (fusionMode) {
            default: {
                return upstream.isDisposed();
            }
        }
    }
}
