package unnamed;

/**
 * Parses a string, for TypedMapper's kind 17. No caller constructs that kind and nothing shows what
 * the parse gives, so it has no body: it refuses.
 */
public final class StringParser {
  private StringParser() {}

  public static Object parse(String text) {
    throw new UnsupportedOperationException("No parse of the string is known");
  }
}
