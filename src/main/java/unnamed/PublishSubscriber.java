/*
 * Feeds upstream events into a bounded replay buffer and replays that buffer to every current
 * subscription after each event. Subscriptions live in a copy-on-write array that is swapped by
 * compare-and-set, and the TERMINATED array marks disposal or termination, after which removals
 * change nothing. Completion and error are stored in the buffer as final nodes, and each
 * subscription in the array then gets one last replay before the array is replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriber<T> extends AtomicReference<Disposable> implements Observer2, Disposable {
    /**
     * Both arrays are empty and are told apart only by identity, so isDisposed must compare
     * references, not lengths.
     */
    public static final ObserverSubscription[] TERMINATED = new ObserverSubscription[0];
    public static final ObserverSubscription[] EMPTY = new ObserverSubscription[0];

    public final ReplayBuffer child;
    public final AtomicReference<ObserverSubscription[]> subscribers;
    public final AtomicBoolean shouldConnect;
    /**
     * Set by the first terminal event; after that, onNext and onComplete are ignored and a further
     * error goes to the global error handler.
     */
    public boolean done;

    public PublishSubscriber(ReplayBuffer child) {
        this.child = child;
        this.subscribers = new AtomicReference<>(EMPTY);
        this.shouldConnect = new AtomicBoolean();
    }

    public final void dispatchAll() {
        for (ObserverSubscription subscription : this.subscribers.get()) {
            this.child.replay(subscription);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Replays to existing subscriptions only when this is the first upstream disposable
        // accepted.
        if (DisposableHelper.setOnce(this, disposable)) {
            dispatchAll();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.child.add(new AtomicValueNode(new CancelSignal(th)));
            this.child.complete();
            terminate();
            return;
        }
        ErrorPlugins.reportError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.child.add(new AtomicValueNode(NotificationLite.COMPLETE));
            this.child.complete();
            terminate();
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            ReplayBuffer replayBuffer = this.child;
            replayBuffer.add(new AtomicValueNode(t));
            // Drops one node from the head when the buffer grows past its limit; with limit 3, the
            // fourth add moves the head to its next node and size falls back to 3.
            if (replayBuffer.size > replayBuffer.limit) {
                AtomicValueNode atomicValueNode = ((AtomicValueNode) replayBuffer.get()).get();
                replayBuffer.size--;
                replayBuffer.set(atomicValueNode);
            }
            dispatchAll();
        }
    }

    @Override
    public final void dispose() {
        // Setting TERMINATED first makes later removals return without changes; the upstream
        // disposable is disposed after that.
        this.subscribers.set(TERMINATED);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscribers.get() == TERMINATED;
    }

    public final void remove(ObserverSubscription<T> subscription) {
        ObserverSubscription[] subscriptionArr;
        ObserverSubscription[] subscriptionArr2;
        // The loop retries when another thread changed the array between the read and the swap.
        do {
            subscriptionArr = this.subscribers.get();
            int length = subscriptionArr.length;
            if (length != 0) {
                int i = 0;
                while (true) {
                    // A subscription that is not found, like an empty array, returns without
                    // writing anything.
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (subscriptionArr[i].equals(subscription)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    // Removing the only subscription reuses EMPTY instead of allocating a new
                    // array.
                    if (length == 1) {
                        subscriptionArr2 = EMPTY;
                    } else {
                        // Copies the parts before and after index i; removing index 1 from length
                        // 4 copies element 0, then elements 2 and 3 into positions 1 and 2.
                        subscriptionArr2 = new ObserverSubscription[(length - 1)];
                        System.arraycopy(subscriptionArr, 0, subscriptionArr2, 0, i);
                        System.arraycopy(subscriptionArr, i + 1, subscriptionArr2, i, (length - i) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(subscriptionArr, subscriptionArr2));
    }

    public final void terminate() {
        // Swapping the array out and replaying in one step gives each subscription in the old
        // array exactly one final replay.
        for (ObserverSubscription subscription : this.subscribers.getAndSet(TERMINATED)) {
            this.child.replay(subscription);
        }
    }
}
