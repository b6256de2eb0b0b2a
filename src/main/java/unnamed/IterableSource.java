/*
 * Feeds an Iterable to a subscriber by obtaining and probing its iterator once, then handing the
 * rest to an iterator-backed subscription whose class depends on whether the subscriber is an
 * ItemSubscriber.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource<T> extends Collections2<T> {
    public final Iterable<? extends T> iterable;

    public IterableSource(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    // Completes at once for an empty iterable, otherwise hands the iterator to a subscription.
    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        Iterator<? extends T> iter;
        boolean hasNext;
        try {
            iter = iterable.iterator();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // onSubscribe precedes onError, so even on failure the subscriber receives a
            // subscription before any other signal.
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onError(t);
            return;
        }

        try {
            hasNext = iter.hasNext();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onError(t);
            return;
        }

        if (!hasNext) {
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onComplete();
            return;
        }

        // The iterator passed on has already answered hasNext once, so the subscription starts
        // from it without advancing it.
        if (subscriber instanceof ItemSubscriber) {
            @SuppressWarnings("unchecked")
            ItemSubscriber<? super T> s = (ItemSubscriber<T>)subscriber;
            subscriber.onSubscribe(new IteratorSubscription2<T>(s, iter));
        } else {
            subscriber.onSubscribe(new IteratorSubscription3<T>(subscriber, iter));
        }
    }
}
