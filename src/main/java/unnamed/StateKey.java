package unnamed;

/** The keys of a lens host session's states. */
public enum StateKey {
  PRIMARY,
  SECONDARY
}
