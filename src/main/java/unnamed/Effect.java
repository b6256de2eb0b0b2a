package unnamed;

/** A lens effect, the first of the (effect, disposable) pair that EmitterChain emits. */
public interface Effect {
}
