/*
 * Packs written bytes into a little-endian int and folds each full group of four into h1. buffer
 * then mixes in any leftover bytes and the total length, and can be called only once.
 */
package unnamed;

/** Hashes bytes with 32-bit Murmur3 (seed 0) as they are written, four at a time. */
final class Murmur3Writer extends ByteSink {
    private int h1;
    private int tail;
    private int tailLength;
    private int length;
    private boolean done;

    @Override
    public void writeByte(byte b) {
        Checks.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
        // Masking with 255 keeps a negative byte from filling the high bits; bytes 0x01 then 0x02
        // give a tail of 0x0201.
        tail |= (b & 255) << (tailLength * 8);
        tailLength++;
        length++;
        if (tailLength == 4) {
            h1 = Murmur3_32HashFunction.mixH1(h1, Murmur3_32HashFunction.mixK1(tail));
            tail = 0;
            tailLength = 0;
        }
    }

    @Override
    public void writeBytes(byte[] data, int offset, int byteCount) {
        Checks.checkPositionIndexes(offset, offset + byteCount, data.length);
        for (int i = offset; i < offset + byteCount; i++) {
            writeByte(data[i]);
        }
    }

    @Override
    public Digest buffer() {
        Checks.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
        // After this, writeByte and buffer both fail their checks.
        done = true;
        return Murmur3_32HashFunction.fmix(Murmur3_32HashFunction.mixK1(tail) ^ h1, length);
    }
}
