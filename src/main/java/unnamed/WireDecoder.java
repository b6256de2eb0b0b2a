/*
 * Decodes protocol buffer wire format straight from a byte array: each reader takes a start
 * offset, writes the decoded value into the DecodeRegisters slot int1, long1 or object1, and
 * returns the offset just past what it consumed. Callers chain these returned offsets, and the
 * registers are scratch space that the next read overwrites, so a value must be taken out before
 * the next call. Tag-level helpers decode or skip whole fields, recursing for groups, while
 * repeated and packed readers append into IntList or List instances. acquirePooledConnection
 * stands apart and hands the first eligible pooled connection to an allocation.
 */
package unnamed;

import java.util.List;

public final class WireDecoder {
    public static WireDecoder INSTANCE;

    /**
     * Keeps a field the schema does not know: by wire type, the value goes into unknownFields
     * under its full tag. Field number 0 (tag >>> 3 == 0) is rejected.
     */
    public static int decodeUnknownField(int wireTag, byte[] buffer, int offset, int limit, UnknownFieldSet unknownFields, DecodeRegisters out) throws ProtoParseException {
        if (wireTag >>> 3 == 0) {
            throw ProtoParseException.invalidTag();
        }
        // the low three bits of the tag hold the wire type
        switch (wireTag & 7) {
            case 0:
                offset = WireDecoder.readVarint64(buffer, offset, out);
                unknownFields.storeField(wireTag, out.long1);
                return offset;
            case 1:
                // Fixed 64-bit values take 8 little-endian bytes, so the offset moves by 8.
                unknownFields.storeField(wireTag, WireDecoder.readFixed64(buffer, offset));
                offset += 8;
                return offset;
            case 2:
                int valueOffset = WireDecoder.readVarint32(buffer, offset, out);
                int length = out.int1;
                if (length < 0) {
                    throw ProtoParseException.negativeSize();
                } else if (length > buffer.length - valueOffset) {
                    throw ProtoParseException.truncatedMessage();
                } else {
                    // An empty value shares ByteString2.EMPTY rather than copying.
                    if (length == 0) {
                        unknownFields.storeField(wireTag, ByteString2.EMPTY);
                    } else {
                        unknownFields.storeField(wireTag, ByteString2.copyFrom(buffer, valueOffset, length));
                    }
                    return valueOffset + length;
                }
            case 3:
                // The end-group tag keeps the field number and sets wire type 4; for tag 11 (field
                // 1, type 3) it is 12.
                int endTag = (wireTag & -8) | 4;
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                int lastTag = 0;
                // Nested fields are decoded into their own set until the matching end tag;
                // reaching limit without it fails the parse.
                while (offset < limit) {
                    offset = WireDecoder.readVarint32(buffer, offset, out);
                    lastTag = out.int1;
                    if (lastTag == endTag) {
                        break;
                    }
                    offset = WireDecoder.decodeUnknownField(lastTag, buffer, offset, limit, group, out);
                }
                if (offset <= limit && lastTag == endTag) {
                    unknownFields.storeField(wireTag, group);
                    return offset;
                }
                throw ProtoParseException.parseFailure();
            case 5:
                unknownFields.storeField(wireTag, WireDecoder.readFixed32(buffer, offset));
                offset += 4;
                return offset;
            // Wire type 4 arriving alone, and types 6 and 7, are invalid here.
            default:
                throw ProtoParseException.invalidTag();
        }
    }

    /**
     * Called after the first tag is consumed: reads a value, then peeks at the next tag and
     * continues only if it repeats varintTag. On a different tag it returns the offset before that
     * tag so the caller reads it again; at limit it stops.
     */
    public static int readRepeatedVarint(int varintTag, byte[] data, int offset, int limit, ProtobufList<?> ints, DecodeRegisters registers) {
        IntList varintsList = (IntList) ints;
        offset = WireDecoder.readVarint32(data, offset, registers);
        while (true) {
            varintsList.addInt(registers.int1);
            if (offset >= limit) {
                return offset;
            }
            int tagEnd = WireDecoder.readVarint32(data, offset, registers);
            if (varintTag != registers.int1) {
                break;
            }
            offset = WireDecoder.readVarint32(data, tagEnd, registers);
        }
        return offset;
    }

    /**
     * Same wire-type dispatch as decodeUnknownField, but it only advances past the value; for type
     * 2 the result is the offset after the length prefix plus the length.
     */
    public static int skipField(int tag, byte[] buffer, int position, int dataSize, DecodeRegisters resultHolder) throws ProtoParseException {
        if (tag >>> 3 == 0) {
            throw ProtoParseException.invalidTag();
        }
        switch (tag & 7) {
            case 0:
                return WireDecoder.readVarint64(buffer, position, resultHolder);
            case 1:
                return position + 8;
            case 2:
                return WireDecoder.readVarint32(buffer, position, resultHolder) + resultHolder.int1;
            case 3:
                int endGroup = (tag & -8) | 4;
                int endTag = 0;
                while (position < dataSize) {
                    position = WireDecoder.readVarint32(buffer, position, resultHolder);
                    endTag = resultHolder.int1;
                    if (endTag == endGroup) {
                        break;
                    }
                    position = WireDecoder.skipField(endTag, buffer, position, dataSize, resultHolder);
                }
                if (position <= dataSize && endTag == endGroup) {
                    return position;
                }
                throw ProtoParseException.parseFailure();
            case 5:
                return position + 4;
            default:
                throw ProtoParseException.invalidTag();
        }
    }

    // Continues a varint whose first byte had the continuation bit set.
    public static int decodeVarint32Slow(int firstByte, byte[] buffer, int offset, DecodeRegisters out) {
        // Each byte adds 7 bits, lowest group first; a byte with its top bit clear ends the value.
        // Example: bytes 0xAC 0x02 give 44 | 2 << 7 = 300.
        int result = firstByte & 127;
        byte b = buffer[offset++];
        if (b >= (byte) 0) {
            out.int1 = result | b << 7;
            return offset;
        }
        result |= (b & 127) << 7;
        b = buffer[offset++];
        if (b >= (byte) 0) {
            out.int1 = result | b << 14;
            return offset;
        }
        result |= (b & 127) << 14;
        b = buffer[offset++];
        if (b >= (byte) 0) {
            out.int1 = result | b << 21;
            return offset;
        }
        result |= (b & 127) << 21;
        b = buffer[offset++];
        if (b >= (byte) 0) {
            // Shifting the fifth byte by 28 drops its bits above bit 31 from the int.
            out.int1 = result | b << 28;
            return offset;
        }
        result |= (b & 127) << 28;
        // skip the remaining bytes of an over-long varint
        while (buffer[offset++] < (byte) 0) {
        }
        out.int1 = result;
        return offset;
    }

    /**
     * Like readRepeatedVarint, but each element is a length-delimited message parsed by
     * readMessage and appended from registers.object1.
     */
    public static int readRepeatedMessage(MessageOperations<?> operations, int tag, byte[] data, int position, int limit, ProtobufList<?> list, DecodeRegisters registers) throws ProtoParseException {
        position = WireDecoder.readMessage(operations, data, position, limit, registers);
        while (true) {
            ((List) list).add(registers.object1);
            if (position >= limit) {
                return position;
            }
            int tagEnd = WireDecoder.readVarint32(data, position, registers);
            if (tag != registers.int1) {
                break;
            }
            position = WireDecoder.readMessage(operations, data, tagEnd, limit, registers);
        }
        return position;
    }

    /**
     * Parses a group body into a fresh message up to endGroupTag, freezes it with makeImmutable
     * and leaves it in object1; the position comes from parseGroupFrom.
     */
    public static int readGroup(MessageOperations messageOperations, byte[] buffer, int position, int limit, int endGroupTag, DecodeRegisters resultHolder) throws ProtoParseException {
        GeneratedMessageOperations generatedMessageOperations = (GeneratedMessageOperations) messageOperations;
        Object message = generatedMessageOperations.newInstance();
        position = generatedMessageOperations.parseGroupFrom(message, buffer, position, limit, endGroupTag, resultHolder);
        generatedMessageOperations.makeImmutable(message);
        resultHolder.object1 = message;
        return position;
    }

    public static int readMessage(MessageOperations messageOperations, byte[] packet, int offset, int limit, DecodeRegisters out) throws ProtoParseException {
        // Lengths under 128 fit in one byte and skip the slow path; a byte read as negative has
        // its continuation bit set.
        int offset2 = offset + 1;
        int length = packet[offset];
        if (length < 0) {
            offset2 = WireDecoder.decodeVarint32Slow(length, packet, offset2, out);
            length = out.int1;
        }
        // The body must fit before limit.
        if (length < 0 || length > limit - offset2) {
            throw ProtoParseException.truncatedMessage();
        }
        Object message = messageOperations.newInstance();
        // limit is narrowed to the body end so parseFrom stays inside the nested message; that end
        // is returned, not parseFrom's result. Example: length byte 5 at offset 10 gives a body
        // from 11 to 16 and a return of 16.
        limit = offset2 + length;
        messageOperations.parseFrom(message, packet, offset2, limit, out);
        messageOperations.makeImmutable(message);
        out.object1 = message;
        return limit;
    }

    public static int readFixed32(byte[] packet, int offset) {
        // Little-endian; & 0xff stops negative bytes from sign-extending. Bytes 01 00 00 00 read
        // as 1.
        return (packet[offset] & 0xff) | ((packet[offset + 1] & 0xff) << 8) | ((packet[offset + 2] & 0xff) << 16) | ((packet[offset + 3] & 0xff) << 24);
    }

    /**
     * Same checks as wire type 2 in decodeUnknownField, with the result placed in object1.
     */
    public static int readBytes(byte[] packet, int offset, DecodeRegisters out) throws ProtoParseException {
        offset = WireDecoder.readVarint32(packet, offset, out);
        int length = out.int1;
        if (length < 0) {
            throw ProtoParseException.negativeSize();
        } else if (length > packet.length - offset) {
            throw ProtoParseException.truncatedMessage();
        } else if (length == 0) {
            out.object1 = ByteString2.EMPTY;
            return offset;
        } else {
            out.object1 = ByteString2.copyFrom(packet, offset, length);
            return offset + length;
        }
    }

    /**
     * A zero length gives the empty string without decoding; otherwise decoding uses
     * MessageUtil.UTF8_CHARSET.
     */
    public static int readString(byte[] packet, int offset, DecodeRegisters out) throws ProtoParseException {
        offset = WireDecoder.readVarint32(packet, offset, out);
        int length = out.int1;
        if (length < 0) {
            throw ProtoParseException.negativeSize();
        } else if (length == 0) {
            out.object1 = "";
            return offset;
        } else {
            out.object1 = new String(packet, offset, length, MessageUtil.UTF8_CHARSET);
            return offset + length;
        }
    }

    public static long readFixed64(byte[] packet, int offset) {
        // Each byte is widened to long before shifting, since an int shift by 32 or more would
        // wrap modulo 32.
        return ((long) packet[offset] & 255) | (((long) packet[offset + 1] & 255) << 8) | (((long) packet[offset + 2] & 255) << 16) | (((long) packet[offset + 3] & 255) << 24) | (((long) packet[offset + 4] & 255) << 32) | (((long) packet[offset + 5] & 255) << 40) | (((long) packet[offset + 6] & 255) << 48) | (((long) packet[offset + 7] & 255) << 56);
    }

    /**
     * Same framing as readString, but the bytes go through Utf8.processor.decodeString.
     */
    public static int readUtf8String(byte[] packet, int offset, DecodeRegisters out) throws ProtoParseException {
        offset = WireDecoder.readVarint32(packet, offset, out);
        int length = out.int1;
        if (length < 0) {
            throw ProtoParseException.negativeSize();
        } else if (length == 0) {
            out.object1 = "";
            return offset;
        } else {
            out.object1 = Utf8.processor.decodeString(packet, offset, length);
            return offset + length;
        }
    }

    public static int readVarint32(byte[] packet, int offset, DecodeRegisters out) {
        // Values 0 to 127 take one non-negative byte and return at once.
        byte result = packet[offset++];
        if (result >= (byte) 0) {
            out.int1 = result;
            return offset;
        }
        return WireDecoder.decodeVarint32Slow(result, packet, offset, out);
    }

    public static int readVarint64(byte[] packet, int offset, DecodeRegisters out) {
        // The first byte is sign-extended into a long, so a negative value means a continuation
        // bit; the & 127 below strips the extension.
        long varint = packet[offset++];
        if (varint >= 0) {
            out.long1 = varint;
            return offset;
        }
        byte packetByte = packet[offset++];
        long result = varint & 127 | (long) (packetByte & 127) << 7;
        int varintOffset = 7;
        // Each further byte adds 7 bits at the next position while the previous byte had its top
        // bit set; 0xAC 0x02 gives 300, as in the 32-bit path.
        while (packetByte < (byte) 0) {
            packetByte = packet[offset++];
            varintOffset += 7;
            result |= (long) (packetByte & 127) << varintOffset;
        }
        out.long1 = result;
        return offset;
    }

    public static int readPackedVarint32(byte[] packet, int position, ProtobufList<?> list, DecodeRegisters temp) throws ProtoParseException {
        IntList integers = (IntList) list;
        position = WireDecoder.readVarint32(packet, position, temp);
        // The prefix gives the byte length of the packed region, not a count. Example: length 3
        // with bytes 01 AC 02 yields 1 and 300 and ends exactly on the limit.
        int regionLimit = temp.int1 + position;
        while (position < regionLimit) {
            position = WireDecoder.readVarint32(packet, position, temp);
            integers.addInt(temp.int1);
        }
        // A varint that crosses the region end leaves position past it and fails as truncated.
        if (position == regionLimit) {
            return position;
        }
        throw ProtoParseException.truncatedMessage();
    }

    /**
     * The caller must hold the pool's monitor; the assert checks this only when assertions are
     * enabled. The first connection eligible for the address and route is acquired; if none is,
     * the allocation is left unchanged.
     */
    public static void acquirePooledConnection(ConnectionPool pool, ConnectionAddress address, ConnectionAllocation allocation, ConnectionRoute route) {
        assert Thread.holdsLock(pool);
        for (PooledConnection connection : pool.connections) {
            if (connection.isEligible(address, route)) {
                allocation.acquire(connection, true);
                return;
            }
        }
    }
}
