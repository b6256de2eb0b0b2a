package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The byte string under another of its names (see lgn); {@link #EMPTY} is the empty one. */
public class ByteString2 extends lgn {
  public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

  public ByteString2(byte[] bytes) {
    super(bytes);
  }

  /** A byte string of a copy of {@code length} bytes of {@code bytes} from {@code offset}. */
  public static ByteString2 copyFrom(byte[] bytes, int offset, int length) {
    return new ByteString2(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public final int size() {
    return e();
  }

  /** Whether the bytes have been read as text once (see LazyStringArrayList). */
  public boolean cached;

  public final void markCached() {
    cached = true;
  }

  /** The bytes read as UTF-8 text. */
  public final String decodeUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
