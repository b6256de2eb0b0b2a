/*
 * Writes one int into a SlotState's pending target; the constructor overload picks the call: zoom
 * by default, orientation with a byte array, request with a char array.
 */
package unnamed;

public final class IntValueWriter implements SlotStateWriter {
    public final int value;
    private int kind;

    public IntValueWriter(int value) {
        this.value = value;
    }

    // The unused array parameter only selects the kind of write.
    public IntValueWriter(int value, byte[] marker) {
        kind = 1;
        this.value = value;
    }

    public IntValueWriter(int value, char[] marker) {
        kind = 2;
        this.value = value;
    }

    @Override
    public final void write(SlotState state) {
        switch (kind) {
            case 0:
                state.pending.onZoomChanged(value);
                return;
            case 1:
                state.pending.onOrientationChanged(value);
                return;
            // Kind 2 lands here; kind is set only by the constructors, to 0, 1 or 2.
            default:
                state.pending.request(value);
        }
    }
}
