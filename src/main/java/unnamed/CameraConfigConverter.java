package unnamed;

/**
 * Converts a camera config, for TypedMapper's kind 7. No caller constructs that kind and nothing
 * shows what the conversion gives, so it has no body: it refuses.
 */
public final class CameraConfigConverter {
  private CameraConfigConverter() {}

  public static Object convert(CameraConfig config, Object unused) {
    throw new UnsupportedOperationException("No conversion of a camera config is known");
  }
}
