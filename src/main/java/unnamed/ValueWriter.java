/*
 * Action that calls one callback, chosen by kind, on the slot's pending RenderEventListener.
 */
package unnamed;

public final class ValueWriter implements SlotAction {
    // Selects which listener callback is invoked; the array constructors only pick the kind.
    private int kind;

    public ValueWriter() {
    }

    public ValueWriter(byte[] bytes) {
        this.kind = 1;
    }

    public ValueWriter(char[] chars) {
        this.kind = 2;
    }

    @Override
    public final void apply(SlotState slotState) {
        int i = this.kind;
        RenderEventListener renderEventListener = slotState.pending;
        // kind 0, from the no-argument constructor, calls onReset, and 1 calls onUpdate. Any other
        // value, here 2, calls onComplete.
        if (i == 0) {
            renderEventListener.onReset();
        } else if (i != 1) {
            renderEventListener.onComplete();
        } else {
            renderEventListener.onUpdate();
        }
    }
}
