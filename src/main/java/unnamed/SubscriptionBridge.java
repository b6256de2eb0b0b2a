/*
 * For each slot callback, queues a new SlotSubscription, which pairs the held subscriber with that
 * state, onto the state's pending collection.
 */
package unnamed;

public final class SubscriptionBridge implements SlotListener {
    public final SlotSubscriber subscriber;

    public SubscriptionBridge(SlotSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onSlot(SlotState state) {
        state.pending.add(new SlotSubscription(this.subscriber, state));
    }
}
