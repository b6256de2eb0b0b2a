/*
 * Mutable record for one slot: a fixed id, flags starting false and a pending listener starting
 * null.
 */
package unnamed;

public final class SlotState {
    public boolean cancelled;
    public boolean visible;
    public RenderEventListener pending;
    public final int slotId;

    public SlotState(int slotId) {
        this.slotId = slotId;
    }
}
