package unnamed;

/**
 * Reads bits, most significant first, from the payload of a NAL unit between offset and limit. A
 * 3 that follows two zero bytes is an emulation prevention byte: it is passed over, not read.
 */
public final class BitArrayReader {
    private final byte[] data;
    private final int start;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    public BitArrayReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.start = offset;
        this.limit = limit;
        this.byteOffset = offset;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        for (int i = 0; i < numBits; i++) {
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
            }
        }
    }

    /** Exp-Golomb code: n zero bits, a one, then n bits; 1 gives 0, 010 gives 1, 00111 gives 6. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    /** Codes 1, 2, 3, 4 stand for 1, -1, 2, -2. */
    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }

    /** Skips one bit: each caller (NalUnitUtil) skips a one-bit flag with it. */
    public void skipSignedExpGolomb() {
        readBit();
    }

    private boolean isEmulationPrevention(int position) {
        return position - 2 >= start && position < limit && data[position] == 3
                && data[position - 1] == 0 && data[position - 2] == 0;
    }
}
