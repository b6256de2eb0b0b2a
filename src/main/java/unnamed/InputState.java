package unnamed;

/** The state of an input: none yet, empty, or resolved to a value. */
public abstract class InputState {
}
