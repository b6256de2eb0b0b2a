package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A byte array read from position up to limit, multi-byte values big-endian unless named
 * otherwise. The media extractors and readers parse their input through it.
 */
public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2() {
        this.data = Crc32Tables.EMPTY_BYTE_ARRAY;
    }

    public ByteBuffer2(int limit) {
        this(new byte[limit], limit);
    }

    public ByteBuffer2(byte[] data) {
        this(data, data.length);
    }

    public ByteBuffer2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the buffer and keeps its array. */
    public final void reset() {
        reset(0);
    }

    /** Makes the buffer hold limit bytes from position 0, with a new array if the old one is too small. */
    public final void reset(int limit) {
        reset(this.data.length < limit ? new byte[limit] : this.data, limit);
    }

    public final void reset(byte[] data) {
        reset(data, data.length);
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void reserve(int limit) {
        reset(limit);
    }

    public final void resetToLength(int limit) {
        reset(limit);
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final int remaining() {
        return bytesLeft();
    }

    public final int bytesAvailable() {
        return bytesLeft();
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void seek(int position) {
        setPosition(position);
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final void skip(int count) {
        skipBytes(count);
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    /** Copies length bytes to the start of the reader's array and points the reader at its first bit. */
    public final void readInto(BitReader reader, int length) {
        readBytes(reader.data, 0, length);
        reader.seekToBit(0);
    }

    public final int peekUnsignedByte() {
        return this.data[this.position] & 255;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 255;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Throws when the top bit is set, as the value would not fit an int. */
    public final int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    /** Reads UTF-8 up to a zero byte, which is passed over; null when nothing is left. */
    public final String readNullTerminatedString() {
        if (position == limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String value = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return value;
    }

    public final int readLittleEndianInt() {
        return readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | (readUnsignedByte() << 24);
    }

    /** Four bytes of seven bits each, as in ID3 sizes: 00 00 02 01 gives 257. */
    public final int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    /**
     * A number coded like a UTF-8 character of up to seven bytes, as in FLAC frame headers: the
     * leading one bits of the first byte count the bytes, each later byte starts with bits 10.
     * Throws NumberFormatException for any other form, and then leaves the position unchanged.
     */
    public final long readUtf8EncodedLong() {
        int first = this.data[this.position];
        int length = 0;
        for (int bit = 7; bit >= 0; bit--) {
            if ((first & (1 << bit)) == 0) {
                // Zero leading ones is a single byte; one leading one starts no character.
                length = bit == 7 ? 1 : (bit < 6 ? 7 - bit : 0);
                break;
            }
        }
        if (length == 0 || this.position + length > this.limit) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = first & (length == 1 ? 127 : (1 << (7 - length)) - 1);
        for (int i = 1; i < length; i++) {
            int next = this.data[this.position + i];
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        this.position += length;
        return value;
    }

    public final String readString(int length) {
        String value = new String(this.data, this.position, length, StandardCharsets.UTF_8);
        this.position += length;
        return value;
    }
}
