/*
 * Writes HPACK-style prefixed integers and length-prefixed strings to a buffer, and keeps a
 * dynamic header table capped at 4096 bytes. The table array fills from its end toward index 0.
 * head is the next free slot, the newest entry sits at head + 1 and the oldest at the last index,
 * so eviction works from the end.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder2 {
   public int entryCount;
   public int tableSize;
   public HeaderEntry[] table;
   public int head;
   public final Buffer2 out;

   public HpackEncoder2(Buffer2 out) {
      this.table = new HeaderEntry[8];
      this.head = this.table.length - 1;
      this.out = out;
   }

   /**
    * Values below prefixMask fit in the prefix; larger ones fill the prefix and send the remainder
    * 7 bits at a time with a continuation bit. Example: value 1337 with prefixMask 31 gives bytes
    * bits|31, 154, 10.
    */
   public final void encodeInteger(int value, int prefixMask, int bits) {
      if (value < prefixMask) {
         this.out.writeByte(value | bits);
      } else {
         this.out.writeByte(bits | prefixMask);
         int rest = value - prefixMask;

         while (rest >= 128) {
            this.out.writeByte(rest & 127 | 128);
            rest >>>= 7;
         }

         this.out.writeByte(rest);
      }

   }

   public final void writeString(ByteString data) {
      // The length goes out with a 7-bit prefix and flag bits 0, followed by the raw bytes.
      encodeInteger(data.size(), 127, 0);
      this.out.write(data);
   }

   public final void insertEntry(HeaderEntry entry) {
      int size = entry.size;
      // An entry larger than the whole 4096-byte table empties the table and is not stored itself.
      if (size > 4096) {
         Arrays.fill(this.table, null);
         this.head = this.table.length - 1;
         this.entryCount = 0;
         this.tableSize = 0;
      } else {
         int excess = size + this.tableSize - 4096;
         if (excess > 0) {
            int evicted = 0;

            // evict the oldest entries until the new one fits
            for (int index = this.table.length - 1; index >= this.head && excess > 0; --index) {
               excess -= this.table[index].size;
               this.tableSize -= this.table[index].size;
               --this.entryCount;
               ++evicted;
            }

            HeaderEntry[] table = this.table;
            int head = this.head;
            // Survivors shift toward the end by the number evicted, so the oldest entries stay at
            // the last indexes.
            System.arraycopy(table, head + 1, table, head + 1 + evicted, this.entryCount);
            this.head += evicted;
         }

         int count = this.entryCount;
         HeaderEntry[] table = this.table;
         int length = table.length;
         if (count + 1 > length) {
            // Doubling copies the old entries into the upper half, so head becomes the old length
            // - 1, the slot just below them.
            HeaderEntry[] grown = new HeaderEntry[length + length];
            System.arraycopy(table, 0, grown, length, length);
            this.head = this.table.length - 1;
            this.table = grown;
         }

         int index = this.head--;
         this.table[index] = entry;
         ++this.entryCount;
         this.tableSize += size;
      }

   }
}
