/*
 * Reads variable-length integers whose first byte's leading set bit gives the total length. state
 * records that the first byte was read, so a call that failed while reading the remaining bytes
 * resumes without rereading it.
 */
package unnamed;

import java.io.IOException;

public final class VarIntReader2 {
   public static final long[] MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   public final byte[] buffer = new byte[8];
   public int state;
   public int length;

   // Returns the encoded length in bytes, or -1 when no length bit is set.
   public static int lengthMask(int firstByte) {
      int index;
      // For example, 0x1A has bits 128, 64 and 32 clear and 16 set, giving length 4.
      for(index = 0; index < 8; ++index) {
         if((firstByte & MASKS[index]) != 0L) {
            return index + 1;
         }
      }

      index = -1;
      return index;
   }

   public static long readVarInt(byte[] bytes, int length, boolean removeMask) {
      long value = (long)(bytes[0] & 255);
      if(removeMask) {
         // Optionally clears the length marker bit. For example, bytes 0x40 0x05 with length 2
         // give 0x0005 instead of 0x4005.
         value &= ~MASKS[length - 1];
      }

      for(int position = 1; position < length; ++position) {
         value = value << 8 | (long)(bytes[position] & 255);
      }

      return value;
   }

   public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeMask, int maximumLength) throws IOException, InterruptedException {
      if(this.state == 0) {
         if(!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         this.length = lengthMask(255 & this.buffer[0]);
         if(this.length == -1) {
            throw new IllegalStateException("No valid varint length mask found");
         }

         this.state = 1;
      }

      // A length above maximumLength returns -2 without reading further bytes. End of input on the
      // first byte returns -1.
      if(this.length > maximumLength) {
         this.state = 0;
         return -2L;
      } else {
         if(this.length != 1) {
            input.readFully(this.buffer, 1, this.length - 1, false);
         }

         this.state = 0;
         return readVarInt(this.buffer, this.length, removeMask);
      }
   }
}
