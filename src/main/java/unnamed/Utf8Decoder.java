/*
 * Checks and decodes UTF-8 sequences of two, three and four bytes, held as signed Java bytes, into
 * chars. Malformed input throws ProtoParseException.invalidUtf8.
 */
package unnamed;

public final class Utf8Decoder {
   public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws ProtoParseException {
      // The shifted sum is nonzero when a lead of F0 has a second byte below 90, which would be an
      // overlong form, or when a lead of F4 has one of 90 or above, which would pass U+10FFFF.
      if(!isNotContinuationByte(byte2) && (byte1 << 28) + (byte2 + 112) >> 30 == 0 && !isNotContinuationByte(byte3) && !isNotContinuationByte(byte4)) {
         int codePoint = (byte1 & 7) << 18 | (byte2 & 63) << 12 | (byte3 & 63) << 6 | byte4 & 63;
         // Split the code point into a surrogate pair.
         resultArr[resultPos] = (char)((codePoint >>> 10) + 55232);
         // 55232 is 0xD800 minus 0x40, which cancels the 0x10000 offset of the code point. For
         // example, U+1F600 gives 0xD83D and then 0xDE00.
         resultArr[resultPos + 1] = (char)((codePoint & 1023) + 56320);
      } else {
         throw ProtoParseException.invalidUtf8();
      }
   }

   public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws ProtoParseException {
      if(!isNotContinuationByte(byte2)) {
         // A lead of E0 needs a second byte of A0 or more to rule out overlong forms, and a lead
         // of ED needs one below A0 to rule out surrogate code points.
         if(byte1 == -32) {
            if(byte2 < -96) {
               throw ProtoParseException.invalidUtf8();
            }

            byte1 = -32;
         }

         if(byte1 == -19) {
            if(byte2 >= -96) {
               throw ProtoParseException.invalidUtf8();
            }

            byte1 = -19;
         }

         if(!isNotContinuationByte(byte3)) {
            resultArr[resultPos] = (char)((byte1 & 15) << 12 | (byte2 & 63) << 6 | byte3 & 63);
            return;
         }
      }

      throw ProtoParseException.invalidUtf8();
   }

   public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] resultArr, int resultPos) throws ProtoParseException {
      // -62 is C2, so leads C0 and C1, which could only encode overlong ASCII, are rejected.
      if(byte1 >= -62 && !isNotContinuationByte(byte2)) {
         resultArr[resultPos] = (char)((byte1 & 31) << 6 | byte2 & 63);
      } else {
         throw ProtoParseException.invalidUtf8();
      }
   }

   public static boolean isAsciiByte(byte value) {
      return value >= 0;
   }

   public static boolean isNotContinuationByte(byte value) {
      return value > -65;
   }

   /**
    * These range tests are open below, so isThreeByteLead is also true for ASCII and two-byte
    * leads. They tell lead types apart only when checked after isAsciiByte and isTwoByteLead.
    */
   public static boolean isThreeByteLead(byte value) {
      return value < -16;
   }

   public static boolean isTwoByteLead(byte value) {
      return value < -32;
   }
}
