package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets of percent-encoded text: ASCII for the hex digits, UTF-8 for the text itself. */
public final class CodecCharsets {
  public static final Charset DIGIT_CHARSET = StandardCharsets.US_ASCII;
  public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;

  private CodecCharsets() {}
}
