package unnamed;

/**
 * Maps a raw value, for TypedMapper's kind 18. No caller constructs that kind and nothing shows what
 * the mapping gives, so it has no body: it refuses.
 */
public final class RawValueMapper {
  private RawValueMapper() {}

  public static Object map(RawValue value) {
    throw new UnsupportedOperationException("No mapping of the raw value is known");
  }
}
