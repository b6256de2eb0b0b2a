package unnamed;

/**
 * ViewMidpoints subclass that adds nothing and inherits all behaviour unchanged.
 */
public final class EmptyMidpoints extends ViewMidpoints {
}
