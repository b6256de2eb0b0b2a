package unnamed;

/** A camera mode's name, handed to a log statement as its argument. */
public final class ModeLabel {
  private final String name;

  public ModeLabel(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
