package unnamed;

/** Tells that something was shown: TypeMatcher.SHORT_CUBE keeps only these. */
public abstract class ShownEvent {
}
