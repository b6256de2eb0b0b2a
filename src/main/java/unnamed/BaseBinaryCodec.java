package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Writes bytes as text in an alphabet and reads them back. INSTANCE is base64 with '=' padding
 * (binary header values); encoder writes lower-case hex (content hashes); URL_SAFE is base64 in
 * the URL- and file-name-safe alphabet without padding (values of URL parameters).
 */
public abstract class BaseBinaryCodec {
  public static final BaseBinaryCodec INSTANCE =
      new Base64Codec(new Alphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"), '=');
  public static final BaseBinaryCodec encoder = new HexEncoder(new Alphabet("0123456789abcdef"));
  public static final BaseBinaryCodec URL_SAFE =
      new Base64Codec(new Alphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"), null);

  public final Alphabet alphabet;
  public final Character paddingChar;

  protected BaseBinaryCodec(Alphabet alphabet, Character paddingChar) {
    this.alphabet = alphabet;
    this.paddingChar = paddingChar;
  }

  /** Decodes chars into target and returns the number of bytes written. */
  public abstract int decode(byte[] target, CharSequence chars) throws DecodingException;

  /** Writes the first length bytes of bytes to target. */
  public abstract void encode(Appendable target, byte[] bytes, int length) throws IOException;

  public final String encode(byte[] bytes) {
    StringBuilder result = new StringBuilder();
    try {
      encode(result, bytes, bytes.length);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return result.toString();
  }

  /** The bytes that chars encode; IllegalArgumentException when chars are not a valid encoding. */
  public final byte[] decode(CharSequence chars) {
    byte[] target = new byte[(int) (((long) alphabet.bitsPerChar * chars.length() + 7) / 8)];
    try {
      return Arrays.copyOf(target, decode(target, chars));
    } catch (DecodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  protected final CharSequence stripPadding(CharSequence chars) {
    if (paddingChar == null) {
      return chars;
    }
    int end = chars.length();
    while (end > 0 && chars.charAt(end - 1) == paddingChar) {
      end--;
    }
    return chars.subSequence(0, end);
  }

  /** Writes the last, partial block of length bytes from offset, padded when the codec pads. */
  protected final void encodeRemainder(Appendable target, byte[] bytes, int offset, int length)
      throws IOException {
    long bits = 0;
    for (int i = 0; i < length; i++) {
      bits = (bits | (bytes[offset + i] & 255)) << 8;
    }
    int shift = (length + 1) * 8 - alphabet.bitsPerChar;
    int written = 0;
    for (; written < length * 8; written += alphabet.bitsPerChar) {
      target.append(alphabet.encodeTable[(int) (bits >>> (shift - written)) & alphabet.mask]);
    }
    if (paddingChar != null) {
      for (; written < alphabet.bytesPerBlock * 8; written += alphabet.bitsPerChar) {
        target.append(paddingChar.charValue());
      }
    }
  }
}
