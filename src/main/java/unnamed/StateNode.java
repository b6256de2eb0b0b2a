package unnamed;

/**
 * Base of the state holders that track results per file; it declares nothing of its own.
 */
public abstract class StateNode extends StateHolder {
}
