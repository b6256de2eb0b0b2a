package unnamed;

/**
 * The gesture handler that handles no gesture: bound where one must be given and none is used
 * (SwitchingProvider 257, for the night mode capture animation; the lenses builder, as the carousel scroller).
 */
public final class NoOpGestureHandler implements CaptureDependency, Listener4 {
  public static final NoOpGestureHandler INSTANCE = new NoOpGestureHandler();

  private NoOpGestureHandler() {}
}
