/*
 * Writes HPACK integers and length-prefixed strings to the output Buffer2, and keeps a dynamic
 * table of HeaderEntry objects under a byte limit. The table array fills from its end toward index
 * 0: nextHeaderIndex is the next free slot, the newest entry sits just above it and the oldest is
 * at the last index. insertIntoDynamicTable evicts the oldest entries through evictToFit before it
 * stores a new one, and doubles the array when every slot is used.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer2 out;
    public boolean useHuffman;
    public int headerTableSizeSetting;
    public HeaderEntry[] dynamicTable;
    /**
     * Live entries occupy nextHeaderIndex + 1 through the last index.
     */
    public int nextHeaderIndex;
    public int dynamicTableCount;
    /**
     * Sum of the sizes of all stored entries, kept within maxHeaderTableSize by
     * insertIntoDynamicTable.
     */
    public int dynamicTableSize;
    public int maxHeaderTableSize;
    
    public HpackEncoder(Buffer2 out) {
        super();
        this.out = out;
        this.headerTableSizeSetting = Integer.MAX_VALUE;
        this.dynamicTable = new HeaderEntry[8];
        this.nextHeaderIndex = this.dynamicTable.length - 1;
        this.maxHeaderTableSize = 4096;
    }
    
    public final void clearDynamicTable() {
        Arrays.fill(this.dynamicTable, (Object)null);
        this.nextHeaderIndex = this.dynamicTable.length - 1;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
    }
    
    public final void encodeInteger(int value, int bitCount, int firstByte) {
        // bitCount serves as the prefix mask, such as 127 for a 7-bit prefix. Example with mask
        // 127 and value 300: the first byte is firstByte | 127, then 173 is written as 45 | 128,
        // then the remaining 1.
        if (value < bitCount) {
            this.out.writeByte(firstByte | value);
        } else {
            this.out.writeByte(firstByte | bitCount);
            value -= bitCount;

            while(value >= 128) {
                this.out.writeByte(value & 127 | 128);
                value >>>= 7;
            }

            this.out.writeByte(value);
        }

    }
    
    // Writes the string Huffman-coded when that is shorter, otherwise as raw bytes
    public final void writeByteString(ByteString data) {
        long bits = 0L;
        int index = 0;
        long encodedBitCount = 0L;
        for (int i = 0; i < data.size(); i++) {
            byte b = data.byteAt(i);
            encodedBitCount += (long) HuffmanTable.CODE_LENGTHS[b & 0xff];
        }

        // The bit total is rounded up to whole bytes, and Huffman is used only when it is strictly
        // shorter. For example, 75 bits round up to 10 bytes, so a 10-byte string stays raw.
        if ((int) (encodedBitCount + 7L >> 3) < data.size()) {
            Buffer2 huffmanBuffer = new Buffer2();
            int bitCount = 0;
            for (; index < data.size(); index++) {
                int symbol = data.byteAt(index) & 0xff;
                int code = HuffmanTable.CODES[symbol];
                byte codeLength = HuffmanTable.CODE_LENGTHS[symbol];
                // Codes collect in bits, and each full byte is taken from the top of the pending
                // bits, leaving bitCount bits still to write.
                bits = bits << codeLength | code;
                bitCount += codeLength;
                while (bitCount >= 8) {
                    bitCount -= 8;
                    huffmanBuffer.writeByte((int) (bits >> bitCount));
                }
            }

            if (bitCount > 0) {
                // The last partial byte is padded with one bits. With 3 bits left, the code moves
                // into the top 3 bits and the low 5 bits are set.
                huffmanBuffer.writeByte((int) (bits << 8 - bitCount | 255 >>> bitCount));
            }

            data = huffmanBuffer.readByteString();
            // 128 in the length prefix marks Huffman data; the raw branch below uses 0.
            this.encodeInteger(data.bytes.length, 127, 128);
        } else {
            this.encodeInteger(data.size(), 127, 0);
        }
        this.out.write(data);
    }
    
    public final void evictToFit(int headerSize) {
        // A zero or negative headerSize means the entry already fits, so nothing is evicted.
        if (headerSize > 0) {
            int index = this.dynamicTable.length - 1;
            int removed = 0;

            int bytesToRecover;
            while(true) {
                bytesToRecover = this.nextHeaderIndex;
                if (index < bytesToRecover || headerSize <= 0) {
                    HeaderEntry[] table = this.dynamicTable;
                    bytesToRecover = this.nextHeaderIndex;
                    // The removed entries were at the highest indices, so the remaining entries
                    // shift up by removed slots and the vacated low slots are set to null.
                    System.arraycopy(table, bytesToRecover + 1, table, bytesToRecover + 1 + removed, this.dynamicTableCount);
                    table = this.dynamicTable;
                    bytesToRecover = this.nextHeaderIndex + 1;
                    Arrays.fill(table, bytesToRecover, bytesToRecover + removed, (Object)null);
                    this.nextHeaderIndex += removed;
                    break;
                }

                bytesToRecover = this.dynamicTable[index].size;
                headerSize -= bytesToRecover;
                bytesToRecover = this.dynamicTableSize - bytesToRecover;
                this.dynamicTableSize = bytesToRecover;
                --this.dynamicTableCount;
                ++removed;
                --index;
            }
        }

    }
    
    public final void insertIntoDynamicTable(HeaderEntry entry) {
        int curEntrySize = entry.size;
        // An entry larger than the whole limit empties the table and is not stored. Otherwise
        // evictToFit receives the overflow: limit 4096, current size 4000 and entry 200 give 104.
        int diff = curEntrySize - this.maxHeaderTableSize;
        if (diff > 0) {
            this.clearDynamicTable();
        } else {
            this.evictToFit(this.dynamicTableSize + diff);
            int count = this.dynamicTableCount;
            if (count + 1 > this.dynamicTable.length) {
                HeaderEntry[] doubled = new HeaderEntry[this.dynamicTable.length * 2];
                // This only happens when every slot is full, so the old entries fill the upper
                // half. Example: length 8 grows to 16, the entries move to indices 8 to 15, and
                // nextHeaderIndex becomes 7.
                System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
                this.nextHeaderIndex = this.dynamicTable.length - 1;
                this.dynamicTable = doubled;
            }

            int slot = this.nextHeaderIndex--;
            this.dynamicTable[slot] = entry;
            ++this.dynamicTableCount;
            this.dynamicTableSize += curEntrySize;
        }
    }
}
