package unnamed;

/**
 * What a ProcessorContract's stream emits: the processor's current state, from which
 * StreamSubscriber selects the part that it shows.
 */
public interface ProcessorState {
}
