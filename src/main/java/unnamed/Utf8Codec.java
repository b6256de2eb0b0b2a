package unnamed;

/** UTF-8 encoding and decoding over byte arrays. */
public final class Utf8Codec
  extends TextCodec
  {
  /**
   * Finishes a sequence cut off by the end of input: offset is how many continuation bytes remain
   * at address (0 to 2), and bstate is the lead byte. Any other offset throws AssertionError.
   */
  public static int decodeTail(final byte[] bytes, final int bstate, long address, final int offset)
    {
    switch (offset)
      {
      // With no bytes after it, a lead above -12 (0xF4) can never start a valid sequence, so it is
      // malformed; otherwise the lead itself is returned as the incomplete state.
      case 0: return bstate > -12 ? -1 : bstate;
      case 1: return Utf8.partialTwoBytes(bstate, UnsafeBytes.getByte(bytes, address));
      case 2: return Utf8.partialThreeBytes(bstate, UnsafeBytes.getByte(bytes, address), UnsafeBytes.getByte(bytes, address + 1));
      }

    throw new AssertionError();
    }

  /**
   * Writes the UTF-8 bytes of sequence from bytes[offset1] on and returns the index just past the
   * last byte written, not a byte count. Unpaired surrogates throw InvalidSurrogateException, and
   * running past offset1 + maxLen1 throws ArrayIndexOutOfBoundsException.
   */
  @Override public int encodeInto(final CharSequence sequence, final byte[] bytes, final int offset1, final int maxLen1)
    {
    final int offset = offset1, maxLen = maxLen1;
    // A long, so offset plus maxLen cannot overflow int in the room checks.
    final long limit = maxLen + (long) offset;
    final int len = sequence.length();
    int i = 0;

    {
    long address = offset;
    // Each char needs at least one byte, so more chars than maxLen can never fit; the second test
    // rejects a window that runs past the array end.
    if (len > maxLen || bytes.length - maxLen < offset) // See if it's not even going to fit into buffer
      {
      final char badChar = sequence.charAt(len - 1);
      throw new ArrayIndexOutOfBoundsException("Failed writing " + badChar + " at index " + (offset + maxLen)); // we know it doesn't fit
      }

    // No room check is needed here: len <= maxLen already guarantees a byte for every char of this
    // prefix.
    for (; i < len && sequence.charAt(i) < 0x80; ++i, ++address) // Fast path for leading ASCII characters
      {
      UnsafeBytes.putByte(bytes, address, (byte)(((int)(sequence.charAt(i)))));
      }

    if (i == len) /* all done by plowing ASCII */ {
      return (int)(address);
    }

    for (; i < len; i++)
      {
      final char c = sequence.charAt(i);
      if (c < 0x80 && address < limit) /* One byte (check destination size) */
        {
        UnsafeBytes.putByte(bytes, address++, (byte)(((int)(c))));
        }
      else if (c < 0x800 && address <= limit - 2) /* Two bytes (check destination size) */
        {
        // 0x0F << 6 is 0x3C0, which truncates to 0xC0 as a byte. Example: U+00E9 gives 0xC3 then
        // 0xA9.
        UnsafeBytes.putByte(bytes, address++, (byte)((int)(((long)(0x0F << 6  | (c >>> 6)))))); // Lead byte 110xxxxx
        UnsafeBytes.putByte(bytes, address++, (byte)((int)(((long)(0x80 | (0x3F & c)))))); // Recognized two bytes (0x00000080 to 0x000007FF)
        }
      else
        if ((c < 0xD800 || c > 0xDFFF) && address <= limit - 3) /* Three bytes, not a surrogate (check destination size) */
          {
          // 0x0F << 5 truncates to 0xE0. Example: U+20AC gives 0xE2 0x82 0xAC.
          UnsafeBytes.putByte(bytes, address++, (byte)((int)(((long)(0x0F << 5  | (c >>> 12)))))); /* Lead byte 1110xxxx */
          UnsafeBytes.putByte(bytes, address++, (byte)(((int)(((long)(0x80 | (0x3F & (c >>> 6))))))));
          UnsafeBytes.putByte(bytes, address++, (byte)(((int)(((long)(0x80 | (0x3F & c)))))));
          }
        else
          {
          // With room for four bytes, the branches above would already have taken any
          // non-surrogate, so c is a surrogate here.
          if (address <= limit - 4) // Room for four bytes: must be a surrogate pair
            {
            if (i + 1 != len)
              {
              final char low = sequence.charAt(++i);
              if (Character.isSurrogatePair(c, low))
                {
                final int codePoint = Character.toCodePoint(c, low); // Four bytes (0x00010000 to 0x0010FFFF)
                // 0x0F << 4 truncates to 0xF0. Example: U+1F600 gives 0xF0 0x9F 0x98 0x80.
                UnsafeBytes.putByte(bytes, address++, (byte)((int)(((long)(0x0F << 4  | (codePoint >>> 18)))))); // Lead byte 11110xxx
                UnsafeBytes.putByte(bytes, address++, (byte)(((int)(((long)(0x80 | (0x3F & (codePoint >>> 12))))))));
                UnsafeBytes.putByte(bytes, address++, (byte)(((int)(((long)(0x80 | (0x3F & (codePoint >>> 6))))))));
                UnsafeBytes.putByte(bytes, address++, (byte)(((int)(((long)(0x80 | (0x3F & codePoint)))))));
                continue;
                }
              }
            throw new InvalidSurrogateException(i - 1, len);
            }

          // Out of room: report an unpaired surrogate first, otherwise the overflow
          if (c >= 0xD800 && c <= 0xDFFF && (i + 1 == len || !Character.isSurrogatePair(c, sequence.charAt(i + 1))))
            {
            throw new InvalidSurrogateException(i, len);
            }
          final String badChStr = "Failed writing " + c + " at index " + address;
          throw new ArrayIndexOutOfBoundsException(badChStr);
          }
      }

    return (int)(address);
    }
  }

/**
 * Decodes size bytes from startIndex into a String; a truncated or malformed sequence throws the
 * exception from ProtoParseException.invalidUtf8().
 */
@Override public String decodeString(final byte[] bytes, final int startIndex, final int size)  {
  final int len1 = bytes.length;
  // OR-ing the three ints is negative when any one is, so one test covers a negative start, a
  // negative size and a range past the array end.
  if ((startIndex | size | len1 - startIndex - size) < 0) // assert startIndex >= 0 && size >= 0 && buf.length >= startIndex + size
    {
    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", len1, startIndex, size));
    }

  int position = startIndex;
  final int limit = startIndex + size;
  // size chars always suffice: one byte yields at most one char, and four bytes yield two.
  final char[] resultArr = new char[size];
  int i = 0;

  // Optimize for 100% ASCII.
  // This simple loop stops at the first non-ASCII byte.
  while (position < limit)
    {
    final byte v = UnsafeBytes.getByte(bytes, position);
    if (!Utf8Decoder.isAsciiByte(v)) { break; }
    position++;
    resultArr[i++] = (char)v;
    }

  // Slow loop for rest of string.
  while (position < limit)
    {
    final byte b1 = UnsafeBytes.getByte(bytes, position++);

    if (Utf8Decoder.isAsciiByte(b1))
      {
      resultArr[i++] = (char) b1;
      // Inner loop meant to fast-plow remaining ASCII bytes, if any
      while (position < limit)
        {
        final byte me = UnsafeBytes.getByte(bytes, position);
        if (!Utf8Decoder.isAsciiByte(me)) { break; }
        position++;
        resultArr[i++] = (char)me;
        }
      }
    else if (Utf8Decoder.isTwoByteLead(b1))
      {
      // The continuation byte must lie before limit; bytes past limit are never read, even if the
      // array has them.
      if (position >= limit) { throw ProtoParseException.invalidUtf8(); }
      Utf8Decoder.decodeTwoByteUtf8(b1, UnsafeBytes.getByte(bytes, position++), resultArr, i++);
      }
    else if (Utf8Decoder.isThreeByteLead(b1))
      {
      // Two more bytes must lie before limit.
      if (position >= limit - 1) { throw ProtoParseException.invalidUtf8(); }
      Utf8Decoder.decodeThreeByteUtf8(b1, UnsafeBytes.getByte(bytes, position++), UnsafeBytes.getByte(bytes, position++), resultArr, i++);
      }
    else
      {
      // Three more bytes must lie before limit.
      if (position >= limit - 2) { throw ProtoParseException.invalidUtf8(); }
      Utf8Decoder.decodeFourByteUtf8(b1, UnsafeBytes.getByte(bytes, position++), UnsafeBytes.getByte(bytes, position++), UnsafeBytes.getByte(bytes, position++), resultArr, i++);
      i++; // a four-byte sequence yields a surrogate pair, taking two chars
      }
    }

  return new String(resultArr, 0, i);
  }

/** Returns 0 for complete valid UTF-8, -1 for malformed input, otherwise the state of an incomplete trailing sequence. */
@Override public int encodedLength(final byte[] in0, final int index, final int limit)
  {
  final int len1 = in0.length;
  // One sign test on the OR rejects a negative index or limit, or a limit past the array end.
  if ((index | limit | len1 - limit) < 0) {
    throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", len1, index, limit));
  }

  long position = index;
  int remaining = (int)(limit - position);

  // First, skip the leading ASCII bytes (only for longer inputs).
  int asciiCount = 0;
  // The ASCII prescan runs only on 16 or more bytes; the loop below also handles ASCII, so shorter
  // input gives the same result.
  if (remaining >= 16)
    {
    for (long p = position; asciiCount < remaining; ++asciiCount, ++p)
      {
      // A negative signed byte has the high bit set, so it is not ASCII.
      if (UnsafeBytes.getByte(in0, p) < 0)
        {
        break;
        }
      }
    }

  remaining -= asciiCount;
  position += asciiCount;

  for (;;)
    {
    byte res = 0;
    // Skip ASCII bytes up to the next lead byte.
    while (remaining > 0)
      {
      res = UnsafeBytes.getByte(in0, position++);
      // Breaking here leaves remaining unchanged; the lead byte is counted off by the decrement
      // after the end test.
      if (res < 0)
        {
        break;
        }
      remaining--;
      }

    // Input ended on a sequence boundary, so all of it was valid.
    if (remaining == 0)
      {
      return 0;
      }
    remaining--;

    // Below -32 (0xE0) means 0x80 to 0xDF; continuation bytes and 0xC0/0xC1 then fail the -62
    // test.
    if (res < -32)
      {    /* Two-byte case */
      // A two-byte lead at the very end returns the lead byte as the incomplete state.
      if (remaining == 0) { return res; }
      remaining--;
      // -65 is 0xBF: a continuation byte reads as -128 to -65.
      if (res < -62 /* -62 = 0xC2 */ || UnsafeBytes.getByte(in0, position++) > -65)
        {
        return -1; /* Malformed */
        }
      }
    else if (res < -16)
      {   /* Three-byte case */
      if (remaining < 2) { return decodeTail(in0, res, position, remaining); }
      remaining -= 2;
      final byte second = UnsafeBytes.getByte(in0, position++);
      // After lead 0xE0 (-32), a second byte below 0xA0 (-96) would be overlong; after 0xED (-19),
      // one at or above 0xA0 would encode a surrogate.
      if (second > -65 ||                      /* 2nd byte out of range */
          res == -32 && second < -96 ||        /* Overlong */
          res == -19 && second >= -96 ||       /* Surrogates U+D800 to U+DFFF */
          UnsafeBytes.getByte(in0, position++) > -65)  /* 3rd byte out of range */
        {
        return -1; /* Malformed */
        }
      }
    else
      {
      /* Four-byte case */
      if (remaining < 3) { return decodeTail(in0, res, position, remaining); }
      remaining -= 3;
      final int second = UnsafeBytes.getByte(in0, position++);
      if (second > -65 ||
          ((res << 28) + (second + 112)) >> 30 != 0 ||   /* Overlong or above U+10FFFF */
          UnsafeBytes.getByte(in0, position++) > -65 ||
          UnsafeBytes.getByte(in0, position++) > -65)
        {
        return -1; /* Malformed */
        }
      }
    }
  }

}
