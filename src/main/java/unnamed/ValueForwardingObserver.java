/*
 * Forwards every event to the downstream observer. On subscribe, it first replays the value held
 * by the value subscriber, if there is one and the subscription is not yet disposed.
 */
package unnamed;

public final class ValueForwardingObserver<T> implements Observer2<T>
{
    public final Observer2<? super T> downstream;
    public final ValueSubscriber<T> valueHolder;

    public ValueForwardingObserver(final Observer2<? super T> downstream,
                                   final ValueSubscriber<T> valueHolder)
    {
        this.downstream = downstream;
        this.valueHolder = valueHolder;
    }

    @Override
    public final void onSubscribe(final Disposable disposable)
    {
        downstream.onSubscribe(disposable);

        final T value = valueHolder.value;
        // A null value means nothing is held yet. The disposal check avoids replaying to an
        // observer that cancelled inside its own onSubscribe.
        if (value != null && !disposable.isDisposed())
        {
            downstream.onNext(value);
        }
    }

    @Override
    public final void onError(final Throwable e)
    {
        downstream.onError(e);
    }

    @Override
    public final void onComplete()
    {
        downstream.onComplete();
    }

    @Override
    public final void onNext(final T value)
    {
        downstream.onNext(value);
    }
}
