/*
 * Reads bit fields from a byte array, lowest bit first, using a cursor made of a byte offset and a
 * bit offset within that byte. readBits and readBit read at the cursor, then call advance, which
 * moves the cursor and checks that it stays within the data.
 */
package unnamed;

public final class BitReader2 {
   public final byte[] data;
   public int byteOffset;
   public int bitOffset;
   public final int length;

   public BitReader2(byte[] data) {
      this.data = data;
      this.length = data.length;
   }

   public final int readBits(int count) {
      int offset = this.byteOffset;
      // The first chunk is capped at the bits left in the current byte. For example, bitOffset 5
      // and count 6 take 3 bits here.
      int bitsRead = Math.min(count, 8 - this.bitOffset);
      int nextOffset = offset + 1;
      int current = 255 & this.data[offset];
      int shift = this.bitOffset;
      int shifted = current >> shift;
      int mask = 255 >> 8 - bitsRead;
      int value = shifted & mask;

      while(bitsRead < count) {
         // Each further byte goes above the bits already gathered. This can collect up to 7 extra
         // bits, which the final mask cuts off.
         int merged = value | (255 & this.data[nextOffset]) << bitsRead;
         int nextBits = bitsRead + 8;
         int following = nextOffset + 1;
         value = merged;
         bitsRead = nextBits;
         nextOffset = following;
      }

      this.advance(count);
      int result = value & -1 >>> 32 - count;
      return result;
   }

   public final boolean readBit() {
      byte current = this.data[this.byteOffset];
      int shift = this.bitOffset;
      this.advance(1);
      return 1 == ((current & 255) >> shift & 1);
   }

   public final void advance(int count) {
      int wholeBytes = count / 8;
      int offset = this.byteOffset + wholeBytes;
      this.byteOffset = offset;
      // Bit offsets carry into the byte offset. For example, bitOffset 6 plus 5 bits gives 11, so
      // one more byte is added and bitOffset becomes 3.
      int bits = this.bitOffset + (count - wholeBytes * 8);
      this.bitOffset = bits;
      if(bits > 7) {
         ++offset;
         this.byteOffset = offset;
         bits -= 8;
         this.bitOffset = bits;
      }

      // The position may rest exactly at the end of the data, but not beyond it.
      boolean valid = false;
      if(offset >= 0) {
         if(offset >= this.length) {
            if(offset == this.length && bits == 0) {
               valid = true;
            }
         } else {
            valid = true;
         }
      }

      Preconditions.checkState(valid);
   }
}
