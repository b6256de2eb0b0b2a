/*
 * Links one observer to its parent PublishSubscriber and lets it be cancelled: f sets the flag,
 * removes the link from the parent and drops the held value, and g reports the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObserverSubscription<T> extends AtomicInteger implements tgn {

    public final Observer2<? super T> observer;

    public final PublishSubscriber<T> parent;

    public volatile boolean cancelled;

    public Object value;

    public ObserverSubscription(PublishSubscriber<T> parent  ,Observer2<? super T> actual)
    {
        this.parent = parent;
        this.observer = actual;
    }

    @Override
    public final void f()
    {
        // A call made after the flag is set returns here without touching the parent again.
        if ( cancelled )
        {
            return;
        }
        cancelled = true;
        this.parent.remove(this);
        value = null;
    }

    @Override
    public final boolean g()
    {
        return cancelled;
    }

}
