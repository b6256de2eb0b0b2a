/*
 * Observers live in an array that is copied on each change and swapped by compare-and-set, so
 * accept reads a snapshot without locks, while subscribe and remove retry when another thread wins
 * the swap. Values come in through accept, publish and onNext, which all take the same path.
 * getInstance and instance return one shared publisher, while newConsumer and its two twins each
 * return a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each value it is given to the observers subscribed at that moment, and keeps none: a late
 * observer sees only later values. It never terminates; errors and completion are not passed on.
 */
public class LensPublisher<T> extends EventConsumer<T> implements Consumer4<T> {
    /**
     * The shared starting array, and the one remove falls back to when the last observer leaves.
     */
    @SuppressWarnings("rawtypes")
    private static final CancelOnceSubscription[] EMPTY = new CancelOnceSubscription[0];
    private static final LensPublisher<Object> INSTANCE = new LensPublisher<>();

    @SuppressWarnings("unchecked")
    public final AtomicReference<CancelOnceSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public static <T> LensPublisher<T> create() {
        return new LensPublisher<>();
    }

    /** The shared factory of the publishers that components keep for their events. */
    public static LensPublisher<Object> getInstance() {
        return INSTANCE;
    }

    public static LensPublisher<Object> instance() {
        return INSTANCE;
    }

    /** A new publisher of its own on each call. */
    public <R> LensPublisher<R> newConsumer() {
        return create();
    }

    public <R> LensPublisher<R> getEventConsumer() {
        return create();
    }

    public <R> LensPublisher<R> eventConsumer() {
        return create();
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        CancelOnceSubscription<T> subscription = new CancelOnceSubscription<>(observer, this);
        // The observer sees its subscription before the subscription joins the array, so a cancel
        // made inside onSubscribe is caught at 780.
        observer.onSubscribe(subscription);
        while (true) {
            CancelOnceSubscription<T>[] current = subscribers.get();
            @SuppressWarnings("unchecked")
            CancelOnceSubscription<T>[] next = new CancelOnceSubscription[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = subscription;
            if (subscribers.compareAndSet(current, next)) {
                break;
            }
        }
        // Handles a cancel that happens before the subscription was added, so it does not stay in
        // the array.
        if (subscription.isCancelled()) {
            remove(subscription);
        }
    }

    /** Drops a subscription; one that is not held is ignored. */
    @SuppressWarnings("unchecked")
    public void remove(CancelOnceSubscription<T> subscription) {
        while (true) {
            CancelOnceSubscription<T>[] current = subscribers.get();
            // The search is by identity; a subscription that is already gone ends the call.
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == subscription) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // For example, removing index 1 from [a, b, c] copies a, then c, into a new array of
            // two.
            CancelOnceSubscription<T>[] next = current.length == 1 ? EMPTY : new CancelOnceSubscription[current.length - 1];
            System.arraycopy(current, 0, next, 0, index);
            System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    public boolean hasObservers() {
        return subscribers.get().length != 0;
    }

    @Override
    public void accept(T value) {
        // A null is rejected before any observer sees it.
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        // The loop reads one snapshot: an observer that joins during delivery misses this value,
        // and a cancelled one that is still in the array is skipped.
        for (CancelOnceSubscription<T> subscription : subscribers.get()) {
            if (!subscription.isCancelled()) {
                subscription.observer.onNext(value);
            }
        }
    }

    public void publish(T value) {
        accept(value);
    }

    @Override
    public void onNext(T value) {
        accept(value);
    }

    /**
     * The publisher takes no upstream, so there is nothing to keep.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach no observer; they go to ErrorPlugins, and the publisher stays open.
        ErrorPlugins.reportError(e);
    }

    /**
     * Completion is ignored, so the observers stay subscribed.
     */
    @Override
    public void onComplete() {
    }
}
