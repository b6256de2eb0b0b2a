package unnamed;

/** An input with its value; resolved tells whether it arrived on an empty input state (StateCombiner.INPUT). */
public final class ResolvedInput extends InputState {
    public final Object value;
    public final boolean resolved;

    public ResolvedInput(Object value, boolean resolved, byte[] marker) {
        this.value = value;
        this.resolved = resolved;
    }
}
