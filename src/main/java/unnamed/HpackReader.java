/*
 * Decodes HPACK header data from a buffered source. It reads variable-length integers, literal or
 * Huffman-coded strings, and header names by index into the 61-entry static table or the dynamic
 * table. The dynamic table array fills backwards from its end, so newer entries sit at lower slots
 * and the oldest sits at the last slot. insert evicts the oldest entries until the new one fits
 * maxDynamicTableSize and doubles the array when it is full. The entries list records each
 * inserted header in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HpackReader {
    /**
     * Total size of the entries now in the dynamic table, kept at or below maxDynamicTableSize by
     * insert.
     */
    public int dynamicTableSize;
    public final List<HeaderEntry> entries = new ArrayList<>();
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * Slot just below the newest entry; live entries occupy headIndex + 1 through the end of the
     * array.
     */
    public int headIndex;
    public int entryCount;
    public int settingsTableSize;
    public final BufferSource source;
    public int maxDynamicTableSize;

    public HpackReader(DataSource2 timeout) {
        this.headIndex = this.dynamicTable.length - 1;
        this.entryCount = 0;
        this.dynamicTableSize = 0;
        this.settingsTableSize = 4096;
        this.maxDynamicTableSize = 4096;
        this.source = SourceBuffers.buffer(timeout);
    }

    /**
     * Maps a 0-based dynamic index, where 0 is the newest entry, to an array slot. Example: an
     * 8-slot array holding two entries has headIndex 5, so dynamicIndex(0) is 6.
     */
    public final int dynamicIndex(int n) {
        return this.headIndex + 1 + n;
    }

    // Reads an HPACK variable-length integer whose prefix is masked by n2.
    public final int readVarInt(int n, int n2) {
        // A prefix below the mask is the whole value. A full prefix means continuation bytes
        // follow, each adding 7 bits, lowest first, while its high bit is set. Example with mask
        // 31: prefix 31, then 0x9A and 0x0A, gives 31 + 26 + (10 << 7) = 1337.
        int n3 = n & n2;
        if (n3 < n2) {
            return n3;
        }
        long value = n2;
        int shift = 0;
        while (true) {
            int n5 = this.source.readByte() & 0xff;
            long part = n5 & 127;
            if (part != 0) {
                // Rejects a shift of 31 or more, or a sum above Integer.MAX_VALUE, so the result
                // always fits an int.
                if (shift >= 31 || value + (part << shift) > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("HPACK integer overflow");
                }
                value += part << shift;
            }
            if ((n5 & 128) == 0) {
                return (int) value;
            }
            shift += 7;
        }
    }

    /**
     * Empties the dynamic table and restores the empty layout, keeping the current array length.
     */
    public final void clearTable() {
        Arrays.fill(this.dynamicTable, null);
        this.headIndex = this.dynamicTable.length - 1;
        this.entryCount = 0;
        this.dynamicTableSize = 0;
    }

    public final ByteString readString() throws EOFException {
        // The first byte's high bit flags Huffman coding, and its low 7 bits begin the length.
        int first = this.source.readByte() & 0xff;
        int length = this.readVarInt(first, 127);
        if ((first & 128) == 128) {
            HuffmanDecoder huffman = HuffmanDecoder.INSTANCE;
            byte[] encoded = this.source.readByteArray(length);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            HuffmanNode node = huffman.root;
            int bitCount = 0;
            int current = 0;
            for (int i = 0; i < encoded.length; i++) {
                // Bits collect in current. While at least 8 are buffered, the top 8 unread bits
                // index the current node's children.
                current = current << 8 | encoded[i] & 255;
                bitCount += 8;
                while (bitCount >= 8) {
                    int remaining = bitCount - 8;
                    node = node.children[current >>> remaining & 255];
                    // At a leaf, the symbol is written and only its code length is consumed,
                    // leaving the rest of the bits for the next lookup. At an inner node, all 8
                    // bits are consumed and the descent continues.
                    if (node.children == null) {
                        byteArrayOutputStream.write(node.symbol);
                        bitCount -= node.terminalBitCount;
                        node = huffman.root;
                        continue;
                    }
                    bitCount = remaining;
                }
            }
            // The fewer than 8 leftover bits are left-aligned into an index. Decoding stops at an
            // inner node or at a code longer than the bits that remain, so trailing padding is not
            // emitted.
            while (bitCount > 0) {
                HuffmanNode child = node.children[current << 8 - bitCount & 255];
                if (child.children != null || child.terminalBitCount > bitCount) {
                    break;
                }
                byteArrayOutputStream.write(child.symbol);
                bitCount -= child.terminalBitCount;
                node = huffman.root;
            }
            return ByteString.of(byteArrayOutputStream.toByteArray());
        }
        // A string without the Huffman flag is read as raw bytes of the given length.
        return this.source.readByteString(length);
    }

    public final ByteString getHeaderAt(int n) throws IOException {
        // Indices 0 to 60 address the static table. Higher ones address the dynamic table, with 61
        // meaning its newest entry.
        if (n >= 0 && n <= 60) {
            return HpackTable.STATIC_HEADERS[n].name;
        }
        int n2 = this.dynamicIndex(n - 61);
        if (n2 >= 0 && n2 < this.dynamicTable.length) {
            return this.dynamicTable[n2].name;
        }
        throw new IOException("Header index too large " + (n + 1));
    }

    public final void insert(HeaderEntry entry) {
        this.entries.add(entry);
        int n = entry.size;
        int n2 = this.maxDynamicTableSize;
        // An entry larger than the whole limit empties the table and is not stored, though entries
        // still records it.
        if (n > n2) {
            this.clearTable();
            return;
        }
        // Frees just enough of the oldest entries that the current size plus the new entry stays
        // within the limit; a zero or negative amount evicts nothing.
        this.evict(this.dynamicTableSize + n - n2);
        int count = this.entryCount;
        HeaderEntry[] table = this.dynamicTable;
        int n3 = table.length;
        // When full, the array doubles and the old entries are copied into its upper half, keeping
        // their order at the array's end. Example: a full 8-slot table grows to 16, with entries
        // in slots 8 to 15 and headIndex 7.
        if (count + 1 > n3) {
            HeaderEntry[] grown = new HeaderEntry[n3 + n3];
            System.arraycopy(table, 0, grown, n3, n3);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        // Stores the entry at headIndex, then moves headIndex one lower for the next insert.
        int index = this.headIndex--;
        this.dynamicTable[index] = entry;
        this.entryCount++;
        this.dynamicTableSize += n;
    }

    /**
     * Walks back from the array's end, oldest first, dropping entries until at least n bytes are
     * freed. It then shifts the remaining entries up by the number dropped so they stay contiguous
     * at the end.
     */
    public final void evict(int n) {
        int n2;
        int n3;
        if (n <= 0) return;
        int n4 = 0;
        int n5 = n;
        for (n2 = this.dynamicTable.length - 1; n2 >= this.headIndex && n5 > 0; --n2) {
            n3 = this.dynamicTable[n2].size;
            n -= n3;
            this.dynamicTableSize -= n3;
            --this.entryCount;
            ++n4;
            n5 = n;
        }
        HeaderEntry[] entryArray = this.dynamicTable;
        n3 = this.headIndex;
        n2 = n3 + 1;
        System.arraycopy(entryArray, n2, entryArray, n2 + n4, this.entryCount);
        this.headIndex += n4;
    }
}
