/*
 * Reads protocol buffer wire-format values from a byte array. bufferPos is the read cursor,
 * counted from index 0. bufferSize is the end that reads may reach, which pushLimit and popLimit
 * shrink and restore. Every read checks against bufferSize, so a pushed limit acts like the end of
 * the data. readTag records lastTag so that checkLastTagWas can confirm a group was closed by its
 * matching end tag. Checked parse errors are rethrown unchecked through sneakyThrow, because the
 * overridden methods do not declare them.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayCodedInputStream extends CodedInputBase {
    /**
     * Backing array; it is read from but never written to.
     */
    public final byte[] buffer;
    /**
     * Index of the next unread byte; also the total count of bytes read.
     */
    public int bufferPos;
    /**
     * Exclusive end of readable data: either the real data end or currentLimit, whichever is
     * smaller.
     */
    public int bufferSize;
    /**
     * Bytes hidden past currentLimit; adding it to bufferSize restores the real data end.
     */
    public int bufferSizeAfterLimit;
    /**
     * Absolute offset where the current length-delimited region ends; MAX_VALUE means no limit is
     * pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Tag most recently returned by readTag, or 0 once the end was reached.
     */
    public int lastTag;

    /**
     * bufferSize must not exceed buffer.length, because the fast paths index the array up to
     * bufferSize without checking its length.
     */
    public ArrayCodedInputStream(byte[] buffer, int bufferSize) {
        this.buffer = buffer;
        this.bufferSize = bufferSize;
        this.bufferPos = 0;
    }

    @Override
    public final int getTotalBytesRead() {
        return this.bufferPos;
    }

    @Override
    public final void checkLastTagWas(int value) {
        try {
            if (this.lastTag != value) {
                throw ProtoParseException.invalidEndTag();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * First adds the hidden bytes back to get the real end, then hides everything past
     * currentLimit again. Example: bufferSize 100, hidden 0, limit 30 gives bufferSize 30 and
     * hidden 70; after popping to MAX_VALUE it gives 100 and 0.
     */
    public final void recomputeBufferSizeAfterLimit() {
        int i = this.bufferSize + this.bufferSizeAfterLimit;
        this.bufferSize = i;
        int i2 = this.currentLimit;
        if (i > i2) {
            int i3 = i - i2;
            this.bufferSizeAfterLimit = i3;
            this.bufferSize = i - i3;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    @Override
    public final void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final int pushLimit(int byteLimit) {
        try {
            if (byteLimit < 0) {
                throw ProtoParseException.negativeSize();
            }
            int totalBytesRead = byteLimit + getTotalBytesRead();
            int i = this.currentLimit;
            if (totalBytesRead >= 0 && totalBytesRead <= i) {
                this.currentLimit = totalBytesRead;
                recomputeBufferSizeAfterLimit();
                return i;
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Also true on reaching a pushed limit, because bufferSize is clipped to it.
        return this.bufferPos == this.bufferSize;
    }

    @Override
    public final double readDouble() {
        // The 8 bytes are read little-endian and reinterpreted as IEEE 754 bits, with no numeric
        // conversion.
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() {
        // Signed and unsigned 64-bit fields share the same raw varint decode; the type only tells
        // the caller how to read the bits.
        return readRawVarint64();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() {
        // Reads a full 64-bit varint so that an over-long encoding is consumed completely; any
        // nonzero value counts as true.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() {
        try {
            // The length prefix comes first; the checks below handle a positive length that fits,
            // then zero, then negative, and treat everything else as running past bufferSize.
            int size = readRawVarint32();
            if (size > 0) {
                int limit = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= limit - pos) {
                    // The String constructor given a Charset replaces malformed sequences rather
                    // than throwing.
                    String str = new String(this.buffer, pos, size, MessageUtil.UTF8_CHARSET);
                    this.bufferPos += size;
                    return str;
                }
            }
            if (size == 0) {
                return "";
            }
            if (size < 0) {
                throw ProtoParseException.negativeSize();
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            // Same length checks as readString, but decoding goes through Utf8.processor instead
            // of the String constructor.
            int size = readRawVarint32();
            if (size > 0) {
                int limit = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= limit - pos) {
                    byte[] buf = this.buffer;
                    String str = Utf8.processor.decodeString(buf, pos, size);
                    this.bufferPos += size;
                    return str;
                }
            }
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw ProtoParseException.negativeSize();
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ByteString2 readBytes() {
        try {
            // Only bytes before bufferSize can be taken, so a length running past a pushed limit
            // fails as truncated.
            int size = readRawVarint32();
            if (size > 0) {
                int limit = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= limit - pos) {
                    ByteString2 byteString = ByteString2.copyFrom(this.buffer, pos, size);
                    this.bufferPos += size;
                    return byteString;
                }
            }
            if (size == 0) {
                return ByteString2.EMPTY;
            }
            if (size > 0) {
                int limit = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= limit - pos) {
                    int end = size + pos;
                    this.bufferPos = end;
                    return new ByteString2(Arrays.copyOfRange(this.buffer, pos, end));
                }
            }
            if (size <= 0) {
                throw ProtoParseException.negativeSize();
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        // Zig-zag decoding maps the unsigned varint back to a signed value, e.g. 0 to 0, 1 to -1,
        // 2 to 1, 3 to -2.
        return CodedInputBase.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedInputBase.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final int readTag() {
        try {
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            this.lastTag = tag;
            // Field number 0 is not allowed, so a tag below 8 is rejected.
            if ((tag >>> 3) == 0) {
                throw ProtoParseException.invalidTag();
            }
            return tag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean skipField(int tag) throws ProtoParseException {
        int wireType = tag & 7;
        int count = 0;
        if (wireType != 0) {
            if (wireType == 1) {
                skipRawBytes(8);
            } else if (wireType == 2) {
                skipRawBytes(readRawVarint32());
            } else if (wireType != 3) {
                if (wireType == 4) {
                    return false;
                }
                if (wireType == 5) {
                    skipRawBytes(4);
                } else {
                    throw ProtoParseException.invalidWireType();
                }
            } else {
                // Skips inner fields until an end-group tag or end of data, then requires that the
                // last tag was the end tag for this same field. Example: field 5 starts with tag
                // 43 (5<<3|3) and must end with tag 44 (5<<3|4).
                int fieldNumber = tag >>> 3;
                while (true) {
                    int nextTag = readTag();
                    if (nextTag != 0) {
                        if (!skipField(nextTag)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                checkLastTagWas(WireFormat.makeTag(fieldNumber, 4));
            }
        } else {
            // A varint is at most 10 bytes, so with 10 bytes available the loop can read the array
            // without bounds checks.
            if (this.bufferSize - this.bufferPos >= 10) {
                while (count < 10) {
                    byte[] buf = this.buffer;
                    int pos = this.bufferPos;
                    this.bufferPos = pos + 1;
                    if (buf[pos] >= 0) {
                        return true;
                    }
                    count++;
                }
                throw ProtoParseException.malformedVarint();
            }
            // Near the end, readRawByte reports truncation if the varint runs out of data.
            while (count < 10) {
                if (readRawByte() < 0) {
                    count++;
                } else {
                    return true;
                }
            }
            throw ProtoParseException.malformedVarint();
        }
        return true;
    }

    public final long readRawVarint64SlowPath() {
        // Each byte adds its low 7 bits at the next multiple of 7, and a clear high bit ends the
        // value; after 10 bytes it throws malformedVarint. Example: 0xAC 0x02 gives 0x2C | (2 <<
        // 7) = 300.
        try {
            long x = 0;
            int shift = 0;
            while (shift < 64) {
                byte y = readRawByte();
                // Byte.MAX_VALUE is 0x7F, which strips the continuation bit.
                x |= ((long) (y & Byte.MAX_VALUE)) << shift;
                if ((y & 128) == 0) {
                    return x;
                }
                shift += 7;
            }
            throw ProtoParseException.malformedVarint();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte readRawByte() throws ProtoParseException {
        // Stops at bufferSize, so a pushed limit also blocks single-byte reads.
        int pos = this.bufferPos;
        if (pos != this.bufferSize) {
            byte[] buf = this.buffer;
            this.bufferPos = pos + 1;
            return buf[pos];
        }
        throw ProtoParseException.truncatedMessage();
    }

    public final void skipRawBytes(int size) throws ProtoParseException {
        // A negative size or a skip past bufferSize throws, and bufferPos is left unchanged.
        if (size >= 0) {
            int limit = this.bufferSize;
            int pos = this.bufferPos;
            if (size <= limit - pos) {
                this.bufferPos = pos + size;
                return;
            }
        }
        if (size < 0) {
            throw ProtoParseException.negativeSize();
        }
        throw ProtoParseException.truncatedMessage();
    }

    public final int readRawLittleEndian32() {
        // Masking each byte with 255 stops sign extension before the shift; e.g. 01 00 00 00 reads
        // as 1.
        try {
            int pos = this.bufferPos;
            if (this.bufferSize - pos >= 4) {
                byte[] buf = this.buffer;
                this.bufferPos = pos + 4;
                return (buf[pos] & 255) | ((buf[pos + 1] & 255) << 8) | ((buf[pos + 2] & 255) << 16) | ((buf[pos + 3] & 255) << 24);
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            int pos = this.bufferPos;
            if (this.bufferSize - pos >= 8) {
                byte[] buf = this.buffer;
                this.bufferPos = pos + 8;
                return (((long) buf[pos]) & 255) | ((((long) buf[pos + 1]) & 255) << 8) | ((((long) buf[pos + 2]) & 255) << 16) | ((((long) buf[pos + 3]) & 255) << 24) | ((((long) buf[pos + 4]) & 255) << 32) | ((((long) buf[pos + 5]) & 255) << 40) | ((((long) buf[pos + 6]) & 255) << 48) | ((((long) buf[pos + 7]) & 255) << 56);
            }
            throw ProtoParseException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int readRawVarint32() {
        // Fast path: each byte is combined with XOR while still sign-extended, so the sign of the
        // partial result flips each time a byte without a continuation bit is reached. The
        // constants then cancel the leftover extension and continuation bits. bufferPos is
        // untouched until success, so the slow path can reread from the start.
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        if (limit != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // fast path only when enough bytes remain for a full varint
            if (limit - next >= 9) {
                int cursor = next + 1;
                // Example: 0xAC 0x02 gives 0xFFFFFEAC, which is negative, so the varint ends here;
                // XOR with 0xffffff80 leaves 0x12C = 300.
                int shifted7 = first ^ buf[next] << 7;
                int result;
                if (shifted7 < 0) {
                    result = shifted7 ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    int shifted14 = shifted7 ^ buf[cursor] << 14;
                    if (shifted14 >= 0) {
                        result = shifted14 ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int shifted21 = shifted14 ^ buf[ahead] << 21;
                        if (shifted21 < 0) {
                            result = shifted21 ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            byte fifth = buf[cursor];
                            // The fifth byte supplies bits 28 to 31; any higher bits it carries
                            // fall outside the int.
                            result = shifted21 ^ fifth << 28 ^ 0xfe03f80;
                            // A 32-bit value may still be encoded in up to 10 bytes, so bytes six
                            // to ten are checked only for their continuation bit and then
                            // discarded. A tenth byte that still continues goes to the slow path,
                            // which throws malformedVarint.
                            if (fifth < 0) {
                                cursor = ahead + 1;
                                if (buf[ahead] < 0) {
                                    ahead = cursor + 1;
                                    if (buf[cursor] < 0) {
                                        cursor = ahead + 1;
                                        if (buf[ahead] < 0) {
                                            ahead = cursor + 1;
                                            if (buf[cursor] < 0) {
                                                cursor = ahead + 1;
                                                if (buf[ahead] < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Uses the same XOR sign-flip scheme as readRawVarint32, widened to long from the fourth byte
     * on. Each constant cancels the sign-extension and continuation bits built up by that point.
     */
    public final long readRawVarint64() {
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        if (limit != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // fast path only when enough bytes remain for a full varint
            if (limit - next >= 9) {
                int cursor = next + 1;
                int shifted7 = first ^ buf[next] << 7;
                int small;
                long result;
                if (shifted7 >= 0) {
                    int ahead = cursor + 1;
                    int shifted14 = shifted7 ^ buf[cursor] << 14;
                    if (shifted14 >= 0) {
                        result = shifted14 ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int shifted21 = shifted14 ^ buf[ahead] << 21;
                        if (shifted21 < 0) {
                            small = shifted21 ^ 0xffe03f80;
                            result = small;
                        } else {
                            ahead = cursor + 1;
                            long value = (long) buf[cursor] << 28 ^ shifted21;
                            long mask;
                            if (value < 0L) {
                                cursor = ahead + 1;
                                long wider = value ^ (long) buf[ahead] << 35;
                                long negativeMask;
                                if (wider < 0L) {
                                    negativeMask = -34093383808L;
                                    result = negativeMask ^ wider;
                                } else {
                                    ahead = cursor + 1;
                                    value = wider ^ (long) buf[cursor] << 42;
                                    if (value >= 0L) {
                                        mask = 4363953127296L;
                                        result = value ^ mask;
                                        cursor = ahead;
                                    } else {
                                        cursor = ahead + 1;
                                        wider = value ^ (long) buf[ahead] << 49;
                                        if (wider >= 0L) {
                                            ahead = cursor + 1;
                                            // The ninth byte, shifted by 56, supplies bits 56 to
                                            // 63 in full, so a tenth byte is only checked for its
                                            // continuation bit.
                                            result = wider ^ (long) buf[cursor] << 56 ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                cursor = ahead + 1;
                                                if (buf[ahead] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        } else {
                                            negativeMask = -558586000294016L;
                                            result = negativeMask ^ wider;
                                        }
                                    }
                                }
                            } else {
                                mask = 266354560L;
                                result = value ^ mask;
                                cursor = ahead;
                            }
                        }
                    }
                } else {
                    small = shifted7 ^ 0xffffff80;
                    result = small;
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    // rethrows a checked exception from methods that do not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
