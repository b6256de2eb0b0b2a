/*
 * Relays one upstream to the downstream observer. When that upstream completes, it subscribes
 * itself to the stored second source, and downstream is completed only after that second source
 * completes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatSwitchObserver<R> extends AtomicReference<Disposable> implements Observer2, ResultObserver2, Disposable
{
    /**
     * The source is cleared before the observer subscribes to it, so the second onComplete reaches
     * downstream instead of subscribing again.
     */
    public ObservableSource<? extends R> source;
    public final Observer2<? super R> downstream;
    
    @Override
    public final void onSubscribe(final Disposable cancellable) {
        // replace swaps in the new subscription, so dispose() always reaches the one currently
        // active.
        DisposableHelper.replace(this, cancellable);
    }
    
    @Override
    public final void onNext(final Object o) {
        this.downstream.onNext((R) o);
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.downstream.onError(t);
    }
    
    @Override
    public final void onComplete() {
        ObservableSource<? extends R> source = this.source;
        if (source == null) {
            this.downstream.onComplete();
        }
        else {
            this.source = null;
            source.subscribe(this);
        }
    }
    
    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
    
    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }
    
    public ConcatSwitchObserver(final Observer2<? super R> downstream, final ObservableSource<? extends R> source) {
        this.source = source;
        this.downstream = downstream;
    }
}
