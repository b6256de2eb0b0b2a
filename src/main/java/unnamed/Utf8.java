/*
 * UTF-8 helpers: the encoded byte length of UTF-16 text computed without encoding it, packing of a
 * truncated multi-byte sequence's leading bytes into one int, and range checks through the shared
 * processor codec, which is a FallbackCodec unless both Platform flags are set and the runtime is
 * not Android.
 */
package unnamed;

public final class Utf8 {
    public static final TextCodec processor = (!Platform.flagOne
        || !Platform.flagTwo
        || PlatformDetector.isAndroidRuntime()) ? new FallbackCodec() : new Utf8Codec();

    /**
     * Bytes are signed; returns -1 when b1 exceeds -12 or b2 exceeds -65, otherwise XOR-packs them
     * with b2 from bit 8 up.
     */
    public static int partialTwoBytes(int b1, int b2) {
      if (b1 > -12 || b2 > -65) {
        return -1;
      }
      return b1 ^ (b2 << 8);
    }

    public static int partialThreeBytes(int b1, int b2, int b3) {
      if (b1 > -12 || b2 > -65 || b3 > -65) {
        return -1;
      }
      return b1 ^ (b2 << 8) ^ (b3 << 16);
    }

    public static int encodedLength(CharSequence sequence) {
      // Warning to maintainers: this implementation is highly optimized.
      int utf16Length = sequence.length();
      int utf8Length = utf16Length;
      int i = 0;

      // This loop optimizes for pure ASCII.
      while (i < utf16Length && sequence.charAt(i) < 0x80) {
        i++;
      }

      // This loop optimizes for chars less than 0x800.
      for (; i < utf16Length; i++) {
        char c = sequence.charAt(i);
        // (0x7f - c) >>> 31 is 1 when c exceeds 0x7f, because the difference goes negative, else
        // 0, so each char below 0x800 adds 0 or 1 byte to its base count of one.
        if (c < 0x800) {
          utf8Length += ((0x7f - c) >>> 31); // branch free!
        } else {
          // E.g. "aé€": base 3, 'é' adds 1, then '€' adds 2 here, giving 6.
          utf8Length += encodedLengthGeneral(sequence, i);
          break;
        }
      }

      if (utf8Length < utf16Length) {
        // Necessary and sufficient condition for overflow because of maximum 3x expansion
        throw new IllegalArgumentException(
            "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
      }
      return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
      int utf16Length = sequence.length();
      int utf8Length = 0;
      for (int i = start; i < utf16Length; i++) {
        char c = sequence.charAt(i);
        if (c < 0x800) {
          utf8Length += (0x7f - c) >>> 31; // branch free!
        } else {
          utf8Length += 2;
          // A surrogate pair already counts 2 in the base length, and the 2 added above brings it
          // to 4, with i++ skipping the low half. A lone or reversed surrogate yields a code point
          // below the supplementary range and throws.
          if (Character.MIN_SURROGATE <= c && c < (Character.MAX_SURROGATE + 1)) {
            // Check that we have a well-formed surrogate pair.
            int cp = Character.codePointAt(sequence, i);
            if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
              throw new InvalidSurrogateException(i, utf16Length);
            }
            i++;
          }
        }
      }
      return utf8Length;
    }

    public static int partialState(byte []bytes,int index,int limit){
      int startByte = bytes[index-1];

      // limit - index is how many bytes follow the lead byte at index - 1; only 0 to 2 are
      // handled.
      switch (limit - index) {
        case 0:
          return startByte > -12 ? -1 : startByte;
        case 1:
          return partialTwoBytes(startByte,bytes[index]);
        case 2:
          return partialThreeBytes(startByte,bytes[index],bytes[index+1]);
        default:
          throw new AssertionError();
      }
    }

    public static boolean isWellFormed(byte[] bytes, int off, int len) {
      // True exactly when the codec's encodedLength over that range returns 0.
      return (processor.encodedLength(bytes,off,len) == 0);
    }
  }
