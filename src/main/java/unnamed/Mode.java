package unnamed;

/** A mode that a lens action stream reports; NONE is the absence of one (ValueMatcher's NOT_NONE drops it). */
public enum Mode {
  NONE
}
