package unnamed;

/** One call kept for a stream attempt, and replayed on each attempt's stream (SlotState.pending). */
public interface SlotStateWriter {
    void write(SlotState state);
}
