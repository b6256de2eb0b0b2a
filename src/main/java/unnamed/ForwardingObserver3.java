package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Second stage: passes every signal of the main source straight to the parent's downstream.
 */
public final class ForwardingObserver3 implements Observer2 {
    public final TakeUntilSubscriber parent;

    public ForwardingObserver3(TakeUntilSubscriber takeUntilSubscriber) {
        this.parent = takeUntilSubscriber;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Puts the new upstream into the parent's SerialDisposable, so disposing downstream
        // cancels this stage.
        DisposableHelper.replace((AtomicReference) this.parent.upstream, disposable);
    }

    @Override
    public final void onError(Throwable error) {
        this.parent.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.parent.downstream.onComplete();
    }

    @Override
    public final void onNext(Object item) {
        this.parent.downstream.onNext(item);
    }
}
