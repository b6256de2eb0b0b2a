package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of header names and text values. */
public final class HeaderCharsets {
  public static final Charset DEFAULT = StandardCharsets.US_ASCII;

  private HeaderCharsets() {}
}
