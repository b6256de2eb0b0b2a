package unnamed;

/** A debug switch that is on when the system property of its name is true (Flags.isEnabled). */
public final class BooleanFlag {
  public final String name;

  public BooleanFlag(String name) {
    this.name = name;
  }
}
