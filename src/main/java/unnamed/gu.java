package unnamed;

/** An operation of the special-effects controller that the fragment's state manager enqueues. */
final class gu extends gs {
  gu(int finalState, es fragment) {
    super(finalState, fragment);
  }
}
