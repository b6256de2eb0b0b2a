package unnamed;

/** The lens's secondary control over the camera view. */
public final class SecondaryControl implements Control {
  public static final SecondaryControl INSTANCE = new SecondaryControl();

  private SecondaryControl() {}
}
