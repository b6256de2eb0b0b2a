/*
 * Encodes bytes to a 64-symbol alphabet and decodes them back, packing each 3 bytes into 4 six-bit
 * symbol indexes. Leftover bytes at the end go to the base class's encodeRemainder, and decode
 * strips padding with stripPadding first. The constructor rejects any alphabet whose table is not
 * exactly 64 entries.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseBinaryCodec {
   public Base64Codec(Alphabet alphabet, Character paddingChar) {
      super(alphabet, paddingChar);
      Checks.checkArgument(alphabet.encodeTable.length == 64);
   }

   @Override
   public final int decode(byte[] target, CharSequence chars) throws DecodingException {
      CharSequence stripped = this.stripPadding(chars);
      Alphabet alphabet = this.alphabet;
      int length = stripped.length();
      // The stripped length modulo blockSize must be a remainder allowed by validLengths. Each
      // loop pass reads up to 4 symbols: 2 symbols yield 1 byte, 3 yield 2 and 4 yield 3, and
      // target must have room for that many bytes.
      if (alphabet.validLengths[length % alphabet.blockSize]) {
         int charIndex = 0;
         int bytesWritten = 0;

         while (charIndex < stripped.length()) {
            int chunk = this.alphabet.indexOf(stripped.charAt(charIndex++)) << 18;
            chunk |= this.alphabet.indexOf(stripped.charAt(charIndex++)) << 12;
            target[bytesWritten++] = (byte) (chunk >>> 16);
            if (charIndex < stripped.length()) {
               chunk |= this.alphabet.indexOf(stripped.charAt(charIndex++)) << 6;
               target[bytesWritten++] = (byte) (chunk >>> 8 & 255);
               if (charIndex < stripped.length()) {
                  // The fourth index fills bits 0 to 5, completing the 24-bit chunk, so its low
                  // byte is the third output byte.
                  target[bytesWritten++] = (byte) ((chunk | this.alphabet.indexOf(stripped.charAt(charIndex++))) & 255);
               }
            }
         }

         return bytesWritten;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Invalid input length ");
         message.append(stripped.length());
         throw new DecodingException(message.toString());
      }
   }

   @Override
   public final void encode(Appendable target, byte[] bytes, int length) throws IOException {
      Checks.checkPositionIndexes(0, length, bytes.length);

      int index;
      // The loop consumes only whole 3-byte groups; for example, length 5 runs once, leaving index
      // at 3 and 2 bytes for encodeRemainder.
      for (index = 0; length - index >= 3; index += 3) {
         int chunk = (bytes[index] & 255) << 16 | (bytes[index + 1] & 255) << 8 | bytes[index + 2] & 255;
         target.append(this.alphabet.encodeTable[chunk >>> 18]);
         target.append(this.alphabet.encodeTable[chunk >>> 12 & 63]);
         target.append(this.alphabet.encodeTable[chunk >>> 6 & 63]);
         target.append(this.alphabet.encodeTable[chunk & 63]);
      }

      if (index < length) {
         this.encodeRemainder(target, bytes, index, length - index);
      }
   }
}
