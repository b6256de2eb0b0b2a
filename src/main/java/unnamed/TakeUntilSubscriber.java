package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Watches the other Single. Its first item or completion subscribes the main source.
 */
public final class TakeUntilSubscriber implements Observer2 {
    public final TakeUntilObservable2 owner;
    public boolean done;
    public final SequentialDisposable upstream;
    public final Observer2 downstream;

    public TakeUntilSubscriber(TakeUntilObservable2 owner, SequentialDisposable disposable, Observer2 downstream, byte[] marker) {
        this.owner = owner;
        this.upstream = disposable;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace((AtomicReference) this.upstream, disposable);
    }

    @Override
    public final void onError(Throwable error) {
        // An error after done goes to ErrorPlugins instead of downstream.
        if (this.done) {
            ErrorPlugins.reportError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        TakeUntilObservable2 takeUntilObservable2 = this.owner;
        // Runs at most once, because done blocks repeats.
        takeUntilObservable2.source.subscribe(new ForwardingObserver3(this));
    }

    @Override
    public final void onNext(Object item) {
        // An item from the other source is treated like completion.
        onComplete();
    }
}
