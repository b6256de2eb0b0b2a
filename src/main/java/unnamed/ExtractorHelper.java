package unnamed;

import java.io.IOException;

/** Reading helpers over an ExtractorInput. */
public final class ExtractorHelper {
  private ExtractorHelper() {}

  /**
   * Peeks up to length bytes into target from offset, stopping early at the end of the input;
   * returns how many were peeked.
   */
  public static int peekToLength(ExtractorInput input, byte[] target, int offset, int length)
      throws IOException {
    int peeked = 0;
    while (peeked < length && input.peekFully(target, offset + peeked, 1, true)) {
      peeked++;
    }
    return peeked;
  }
}
