package unnamed;

/**
 * The outcome of a lens request as a stream hands it on: its kinds (EmptyResult2, a value, a
 * pending outcome, a success) are subclasses, and callers tell them apart with instanceof.
 */
public abstract class Outcome {
}
