package unnamed;

/**
 * Declares no members of its own; subclasses supply the Source2 behaviour.
 */
public abstract class AbstractCarouselSubscriber implements Source2 {
}
