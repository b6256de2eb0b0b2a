package unnamed;

/** Resets a timeout (TimeoutSource's reset signal); TypeMatcher.BOOLEAN_MATRIX keeps only these. */
public abstract class ResetEvent {
}
