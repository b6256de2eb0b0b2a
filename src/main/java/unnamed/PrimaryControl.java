package unnamed;

/** The lens's primary control over the camera view. */
public final class PrimaryControl implements Control {
  public static final PrimaryControl INSTANCE = new PrimaryControl();

  private PrimaryControl() {}
}
