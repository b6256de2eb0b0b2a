package unnamed;

/** The default mode (TypeMapper2's kind 6 maps it to NoOpHolder). */
public final class DefaultModeMarker extends CallableFlatMap {
  public static final DefaultModeMarker INSTANCE = new DefaultModeMarker();

  private DefaultModeMarker() {}
}
