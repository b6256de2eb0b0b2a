/*
 * Inner observer of a ConcatMapObserver. It forwards each value of the current inner source
 * straight to the downstream. On completion it clears the parent's active flag and calls the
 * parent's drain. An error disposes the parent before it is passed downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSubscriber<U> extends AtomicReference<Disposable> implements Observer2<U> {

    public final Observer2<? super U> downstream;
    public final ConcatMapObserver<?, ?> parent;

    public ConsumerSubscriber(final Observer2<? super U> downstream, final ConcatMapObserver<?, ?> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(final Disposable upstream) {
        // This object is itself the AtomicReference that holds the upstream Disposable, and
        // replace swaps that Disposable in.
        DisposableHelper.replace(this, upstream);
    }

    @Override
    public final void onNext(final U value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(final Throwable exception) {
        this.parent.dispose();
        this.downstream.onError(exception);
    }

    @Override
    public final void onComplete() {
        final ConcatMapObserver<?, ?> parent = this.parent;
        // The flag is cleared before drain runs, so drain reads the updated state.
        parent.active = false;
        parent.drain();
    }
}
