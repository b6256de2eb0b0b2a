package unnamed;

/** A fragment transition implementation: it runs the transitions of one transition framework. */
final class gl {
  private final Class<?> transitionType;

  gl(Class<?> transitionType) {
    this.transitionType = transitionType;
  }

  /** Whether the transition is one of this framework's. */
  final boolean d(Object transition) {
    return transitionType.isInstance(transition);
  }
}
