package unnamed;

/** A value ServiceRegistry emits once when it loads. */
public final class FallbackMarker {
  public static final FallbackMarker INSTANCE = new FallbackMarker();

  private FallbackMarker() {}
}
