/*
 * Converts between chars and UTF-8 bytes with the platform's charset coders, set to REPORT so that
 * bad input raises an error rather than being replaced; each call builds fresh coders.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/** UTF-8 through the platform's charset coders, for the Android runtime (see Utf8). */
public final class FallbackCodec extends TextCodec {
  private static CharsetDecoder decoder() {
    return MessageUtil.UTF8_CHARSET.newDecoder()
        .onMalformedInput(CodingErrorAction.REPORT)
        .onUnmappableCharacter(CodingErrorAction.REPORT);
  }

  /** Returns the index just past the last byte written, as Utf8Codec does. */
  @Override public int encodeInto(CharSequence in, byte[] out, int outpos, int outmax) {
    CharsetEncoder encoder = MessageUtil.UTF8_CHARSET.newEncoder()
        .onMalformedInput(CodingErrorAction.REPORT)
        .onUnmappableCharacter(CodingErrorAction.REPORT);
    CharBuffer chars = CharBuffer.wrap(in);
    // The buffer's position starts at outpos and counts from the start of out, so returning it
    // gives an index in out: writing 3 bytes from outpos 4 returns 7.
    ByteBuffer bytes = ByteBuffer.wrap(out, outpos, outmax);
    CoderResult result = encoder.encode(chars, bytes, true);
    if (result.isMalformed() || result.isUnmappable()) {
      throw new InvalidSurrogateException(chars.position(), in.length());
    }
    // Overflow means out filled up; the message names the first char left unwritten and the byte
    // index reached.
    if (result.isOverflow()) {
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing " + in.charAt(chars.position()) + " at index " + bytes.position());
    }
    return bytes.position();
  }

  /** Returns 0 for complete valid UTF-8, -1 for malformed input, else the state of the cut-off tail. */
  @Override public int encodedLength(byte[] in, int offset, int limit) {
    ByteBuffer bytes = ByteBuffer.wrap(in, offset, limit - offset);
    // Passing false leaves a sequence that is cut off at limit unread instead of reporting it; the
    // char buffer cannot overflow, since each byte gives at most one char.
    CoderResult result = decoder().decode(bytes, CharBuffer.allocate(limit - offset), false);
    if (result.isError()) {
      return -1;
    }
    return bytes.hasRemaining() ? Utf8.partialState(in, bytes.position() + 1, limit) : 0;
  }

  @Override public String decodeString(byte[] in, int offset, int len) {
    try {
      return decoder().decode(ByteBuffer.wrap(in, offset, len)).toString();
    } catch (CharacterCodingException e) {
      throw ProtoParseException.invalidUtf8();
    }
  }
}
