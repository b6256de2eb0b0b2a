package unnamed;

/** Holds the last Boolean that a BooleanFieldSetter wrote; null until one came. */
public final class FlagTarget {
  public Boolean enabled;
}
