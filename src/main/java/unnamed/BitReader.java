/*
 * Reads a byte array as a stream of bits, most significant bit first, tracking a byte index and a
 * bit offset within that byte. Every read, skip and seek moves that pair and then calls
 * checkBounds. checkBounds requires the position to be before the limit, or exactly on it only at
 * bit offset zero. readAlignedBytes needs the cursor on a byte boundary, which alignToByte
 * provides, and reset reuses the reader on a new array.
 */
package unnamed;

/**
 * Reads bits and bytes from a byte array, most significant bit first.
 */
public final class BitReader {
    public int bytePos;
    public byte[] data;
    public int limit;
    public int bitPos;

    public BitReader() {
        this.data = Crc32Tables.EMPTY_BYTE_ARRAY;
    }

    public BitReader(byte[] data) {
        this(data, data.length);
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Adds numBits to bitPos first, then consumes whole bytes while the end bit lies past the
     * current byte, shifting each left by the bits still owed. Example: bitPos 4 and numBits 8
     * give offset 12. The current byte is shifted left 4, then the next byte is reached with
     * offset 4 and its top 4 bits are ORed in; the mask keeps only the low 8 bits.
     */
    public final int readBits(int numBits) {
        // Zero returns early because in Java -1 >>> 32 leaves every bit set rather than none, so
        // the mask would not clear anything.
        if (numBits == 0) {
            return 0;
        }
        this.bitPos += numBits;
        int result = 0;
        while (true) {
            int offset = this.bitPos;
            if (offset > 8) {
                this.bitPos = offset - 8;
                result |= (this.data[this.bytePos] & 255) << this.bitPos;
                this.bytePos++;
            } else {
                result = ((((-1) >>> (32 - numBits)) & (((this.data[this.bytePos] & 255) >> (8 - offset)) | result)));
                if (offset == 8) {
                    this.bitPos = 0;
                    this.bytePos++;
                }
                checkBounds();
                return result;
            }
        }
    }

    public final void checkBounds() {
        AbstractEvent.check(this.bytePos >= 0 && (this.bytePos < this.limit || (this.bytePos == this.limit && this.bitPos == 0)));
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = limit;
    }

    public final int bitsRemaining() {
        // Example: limit 10, bytePos 3 and bitPos 5 give 7 * 8 - 5 = 51 bits left.
        return ((this.limit - this.bytePos) * 8) - this.bitPos;
    }

    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos++;
        checkBounds();
    }

    public final void seekToBit(int position) {
        // Splits an absolute bit position, so 19 becomes byte 2, bit 3.
        int byteIndex = position / 8;
        this.bytePos = byteIndex;
        this.bitPos = position - (byteIndex * 8);
        checkBounds();
    }

    public final int getBitPosition() {
        return this.bytePos * 8 + this.bitPos;
    }

    public final void skipBits(int numBits) {
        int byteCount = numBits / 8;
        this.bytePos += byteCount;
        // Example: bitPos 6 plus a skip of 5 gives 11, which carries into the next byte as bitPos
        // 3.
        int bitOffset = this.bitPos + (numBits - (byteCount * 8));
        this.bitPos = bitOffset;
        if (bitOffset > 7) {
            this.bytePos++;
            this.bitPos = bitOffset - 8;
        }
        checkBounds();
    }

    public final boolean readBit() {
        // The mask 128 >> bitPos picks the bit at the current offset counted from the top, so
        // offset 0 tests 0x80.
        boolean set = (this.data[this.bytePos] & (128 >> this.bitPos)) != 0;
        advanceBit();
        return set;
    }

    public final void advanceBit() {
        int next = this.bitPos + 1;
        this.bitPos = next;
        if (next == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    /**
     * Each full output byte is stitched from the low part of the current source byte and the high
     * part of the next. Leftover bits beyond a whole byte are packed into the high end of
     * buffer[fullBytes].
     */
    public final void readBytes(byte[] buffer, int numBits) {
        int fullBytes = numBits >> 3;
        for (int i = 0; i < fullBytes; i++) {
            byte[] source = this.data;
            int index = this.bytePos;
            this.bytePos = index + 1;
            buffer[i] = (byte) (source[index] << this.bitPos);
            buffer[i] = (byte) (buffer[i] | ((byte) ((255 & source[this.bytePos]) >> (8 - this.bitPos))));
        }
        int remainingBits = numBits & 7;
        if (remainingBits == 0) {
            return;
        }
        buffer[fullBytes] = (byte) (buffer[fullBytes] & (255 >> remainingBits));
        if (this.bitPos + remainingBits > 8) {
            buffer[fullBytes] = (byte) (buffer[fullBytes] | ((this.data[this.bytePos] & 255) << this.bitPos));
            this.bytePos++;
            this.bitPos -= 8;
        }
        this.bitPos += remainingBits;
        byte[] source = this.data;
        int lastIndex = this.bytePos;
        buffer[fullBytes] = (byte) (buffer[fullBytes] | ((byte) ((((byte) (source[lastIndex] & 255)) >> (8 - this.bitPos)) << (8 - remainingBits))));
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = lastIndex + 1;
        }
        checkBounds();
    }

    /**
     * Copies whole bytes directly; the check requires bitPos 0, so an unaligned caller must call
     * alignToByte first.
     */
    public final void readAlignedBytes(byte[] buffer, int length) {
        AbstractEvent.check(this.bitPos == 0);
        System.arraycopy(this.data, this.bytePos, buffer, 0, length);
        this.bytePos += length;
        checkBounds();
    }
}
