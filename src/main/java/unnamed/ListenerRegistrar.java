/*
 * Registers the single SlotHandler given at construction with the pending member of each SlotState
 * passed to attachListener.
 */
package unnamed;

public final class ListenerRegistrar implements SlotListener {

    public final SlotHandler slotHandler;

    public ListenerRegistrar(SlotHandler slotHandler) {
        this.slotHandler = slotHandler;
    }

    @Override
    public final void attachListener(SlotState slotState) {
        slotState.pending.register(slotHandler);
    }

}
