/*
 * Streams bytes into a hash with two 64-bit lanes. Input is staged in a little-endian buffer, and
 * each full 16-byte block is split into two longs and mixed into h1 and h2. buffer() then folds in
 * the leftover tail and the total length before finalizing. writeBytes and drainBlocks share the
 * staging buffer, and length counts every byte consumed. The result is the 16 bytes of h1 then h2,
 * little-endian, wrapped in a ByteArrayHash.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3Hasher extends ByteSink {
    public final ByteBuffer buffer;
    public long h1;
    public long h2;
    /**
     * Total bytes mixed so far: 16 per block plus the tail size at the end, folded into both lanes
     * before finalizing.
     */
    public int length;

    public Murmur3Hasher() {
        Checks.checkArgument(true);
        ByteBuffer.allocate(23);
        throw null;
    }

    public Murmur3Hasher(byte[] seed) {
        Checks.checkArgument(true);
        // Little-endian so that getLong reads block bytes low byte first, the same order the tail
        // switch uses to build k1 and k2.
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.h1 = 0;
        this.h2 = 0;
        this.length = 0;
    }

    @Override
    public Digest buffer() {
        // Processes any whole blocks still staged, so at most 15 bytes remain for the tail.
        drainBlocks();
        long k2 = 0;
        long k1 = 0;

        ((Buffer) buffer).flip();
        if (buffer.remaining() > 0) {
            int read = buffer.remaining();
            length += read;
            // The switch falls through from the highest tail byte down: bytes 8 to 14 go into k2
            // and bytes 0 to 7 into k1, each shifted by 8 times its offset within its lane; e.g. a
            // 3-byte tail a, b, c gives k1 = c<<16 ^ b<<8 ^ a and k2 = 0.
            switch (buffer.remaining()) {
                case 15:
                    k2 ^= ((long) buffer.get(14) & 0xff) << 48;
                case 14:
                    k2 ^= ((long) buffer.get(13) & 0xff) << 40;
                case 13:
                    k2 ^= ((long) buffer.get(12) & 0xff) << 32;
                case 12:
                    k2 ^= ((long) buffer.get(11) & 0xff) << 24;
                case 11:
                    k2 ^= ((long) buffer.get(10) & 0xff) << 16;
                case 10:
                    k2 ^= ((long) buffer.get(9) & 0xff) << 8;
                case 9:
                    k2 ^= ((long) buffer.get(8) & 0xff);
                case 8:
                    k1 = ((long) buffer.get(7) & 0xff) << 56;
                case 7:
                    k1 ^= ((long) buffer.get(6) & 0xff) << 48;
                case 6:
                    k1 ^= ((long) buffer.get(5) & 0xff) << 40;
                case 5:
                    k1 ^= ((long) buffer.get(4) & 0xff) << 32;
                case 4:
                    k1 ^= ((long) buffer.get(3) & 0xff) << 24;
                case 3:
                    k1 ^= ((long) buffer.get(2) & 0xff) << 16;
                case 2:
                    k1 ^= ((long) buffer.get(1) & 0xff) << 8;
                case 1:
                    k1 ^= ((long) buffer.get(0) & 0xff);
                    break;
                default:
                    throw new AssertionError("Should never get here.");
            }
            // The tail words are only mixed and XORed in, without the rotate, cross-add and
            // multiply-add steps a full block gets.
            h1 ^= mixK1(k1);
            h2 ^= mixK2(k2);

            ((Buffer) buffer).position(buffer.limit());
        }
        // Finalization XORs length into both lanes, adds the lanes into each other, spreads each
        // with fmix64, then adds them into each other again.
        h1 ^= length;
        h2 ^= length;

        h1 += h2;
        h2 += h1;

        h1 = fmix64(h1);
        h2 = fmix64(h2);

        h1 += h2;
        h2 += h1;

        // Output is h1's 8 bytes low byte first, followed by h2's.
        byte[] bytes = ByteBuffer.wrap(new byte[16])
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(h1)
                .putLong(h2)
                .array();

        // Loads the digit table of Digest.
        char[] digits = Digest.HEX_DIGITS;
        return new ByteArrayHash(bytes);
    }

    @Override
    public void writeByte(byte b) {
        throw null;
    }

    @Override
    public void writeBytes(byte[] chunk, int pos, int len) {
        // The chunk is read from index pos for len bytes.
        ByteBuffer buff = ByteBuffer.wrap(chunk, pos, len);
        buff.order(ByteOrder.LITTLE_ENDIAN);

        // If the chunk fits in the staging buffer it is copied in, and blocks are drained once
        // fewer than 8 bytes of room are left.
        if (buff.remaining() <= buffer.remaining()) {
            buffer.put(buff);
            if (buffer.remaining() < 8) {
                drainBlocks();
            }
        } else {
            // Otherwise the buffer is topped up to exactly 16 bytes and drained as one block.
            // Whole 16-byte blocks are then read straight from the chunk and the rest is staged;
            // e.g. with 5 bytes staged and a 40-byte chunk, 11 are copied, one block is drained,
            // one more block is read from the chunk, and 13 bytes are staged.
            int to8ByteBoundary = 16 - buffer.position();
            for (int ii = 0; ii < to8ByteBoundary; ii++) {
                buffer.put(buff.get());
            }
            drainBlocks();
            while (buff.remaining() >= 16) {
                long k1 = buff.getLong();
                long k2 = buff.getLong();
                processBlock(k1, k2);
            }
            buffer.put(buff);
        }
    }

    /**
     * Flips to read mode, processes every whole 16-byte block, then compacts so the leftover bytes
     * move to the front and the buffer is back in write mode.
     */
    public void drainBlocks() {
        ((Buffer) buffer).flip();
        while (buffer.remaining() >= 16) {
            processBlock(buffer);
        }
        buffer.compact();
    }

    public void processBlock(ByteBuffer buffer) {
        long k1 = buffer.getLong();
        long k2 = buffer.getLong();
        processBlock(k1, k2);
    }

    /**
     * Each lane mixes its own word, rotates, adds the other lane and applies a multiply-add; h2's
     * update uses the already-updated h1, so the order of the two halves matters.
     */
    private void processBlock(long k1, long k2) {
        h1 ^= mixK1(k1);
        h1 = Long.rotateLeft(h1, 27);
        h1 += h2;
        h1 = h1 * 5 + 0x52dce729;
        h2 ^= mixK2(k2);
        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = h2 * 5 + 0x38495ab5;
        length += 16;
    }

    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;

    /**
     * mixK1 and mixK2 use the same two constants in opposite order and rotate by different
     * amounts.
     */
    private static long mixK1(long k1) {
        k1 *= C1;
        k1 = Long.rotateLeft(k1, 31);
        k1 *= C2;
        return k1;
    }

    private static long mixK2(long k2) {
        k2 *= C2;
        k2 = Long.rotateLeft(k2, 33);
        k2 *= C1;
        return k2;
    }

    /**
     * Alternates a 33-bit xor-shift with two 64-bit multiplications, spreading each input bit
     * across the whole output.
     */
    public static long fmix64(long k) {
        k ^= k >>> 33;
        k *= 0xff51afd7ed558ccdL;
        k ^= k >>> 33;
        k *= 0xc4ceb9fe1a85ec53L;
        k ^= k >>> 33;
        return k;
    }
}
