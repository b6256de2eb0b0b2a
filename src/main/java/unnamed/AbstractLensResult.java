package unnamed;

/**
 * Declares no members; subclasses supply the Source2 behaviour.
 */
public abstract class AbstractLensResult implements Source2 {
}
