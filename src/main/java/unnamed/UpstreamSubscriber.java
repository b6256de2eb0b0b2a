/*
 * Observer that hands each onNext value to complete and each error to error, and that disposes the
 * upstream along with itself.
 */
package unnamed;

public final class UpstreamSubscriber<T> extends ScalarDisposable<T> implements Observer3<T>
{
    public Disposable upstream;
    
    @Override
    public final void onSubscribe(final Disposable upstream) {
        // The upstream is stored only when validate accepts it, and only then does downstream
        // receive this observer as its disposable.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }
    
    @Override
    public final void onNext(final T t) {
        this.complete(t);
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.error(t);
    }
    
    @Override
    public final void onComplete() {
        // If any state bit in 0x36 is already set, completion is ignored; otherwise the state
        // becomes 2 before downstream.onComplete.
        if ((this.get() & 0x36) != 0x0) {
            return;
        }
        this.lazySet(2);
        this.downstream.onComplete();
    }
    
    @Override
    public final void dispose() {
        super.dispose();
        this.upstream.dispose();
    }
    
    public UpstreamSubscriber(final Observer2<? super T> observer2) {
        super(observer2);
    }
}
