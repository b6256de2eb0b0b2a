package unnamed;

/** The full-screen mode that a full-screen renderer gives (TypeMapper2's kind 12). */
public final class FullScreenMode {
  public static final FullScreenMode INSTANCE = new FullScreenMode();

  private FullScreenMode() {}
}
