/*
 * Collects sections from packet payloads into sectionBuffer, growing it when needed, and passes
 * each complete section to the PayloadReader. A section may span several consume calls, and
 * bytesRead and sectionLength carry its progress between them. After init, seek, a stuffing byte
 * or a failed checksum, discontinuity drops payloads until one is flagged as a payload start, and
 * reading resumes at its pointer.
 */
package unnamed;

/**
 * Reads sections from TS packet payloads and passes complete sections on.
 */
public final class SectionReader implements Reader {
    public final ByteBuffer2 sectionBuffer;
    public final PayloadReader output;
    public boolean hasCrc;
    public int bytesRead, sectionLength;
    public boolean discontinuity;

    public SectionReader(PayloadReader elementaryStreamReader) {
        output = elementaryStreamReader;
        sectionBuffer = new ByteBuffer2(32);
    }

    /**
     * Waits for the next payload start before reading again.
     */
    @Override
    public void seek() {
        discontinuity = true;
    }

    @Override
    public void consume(ByteBuffer2 buffer, int flags) {
        int payloadStart = flags & 1;
        int pointerPosition;

        if (payloadStart != 0) {
            int bytesUntilNextHeader = buffer.readUnsignedByte();
            // The first byte is an offset, counted from just after itself, to where a new section
            // begins. It is only used to jump there after a discontinuity; otherwise reading
            // carries on with the rest of the current section.
            pointerPosition = buffer.position + bytesUntilNextHeader;
        } else {
            pointerPosition = -1;
        }

        if (discontinuity) {
            if (payloadStart == 0) {
                return;
            }
            discontinuity = false;
            buffer.setPosition(pointerPosition);
            bytesRead = 0;
        }

        while (buffer.remaining() > 0) {

            if (bytesRead < 3) {

                if (bytesRead == 0) {
                    int tableId = buffer.readUnsignedByte();
                    // The table id is only peeked; the position is put back so the header copy
                    // below starts at that byte.
                    buffer.setPosition(buffer.position - 1);
                    // 0xFF marks stuffing up to the end of the packet
                    if (tableId == 255) {
                        discontinuity = true;
                        return;
                    }
                }

                int headerBytesToRead = Math.min(buffer.remaining(), 3 - bytesRead);
                buffer.readBytes(this.sectionBuffer.data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;

                if (bytesRead == 3) {
                    sectionBuffer.reset(3);
                    sectionBuffer.skipBytes(1);
                    int secondHeaderByte = sectionBuffer.readUnsignedByte();
                    int thirdHeaderByte = sectionBuffer.readUnsignedByte();
                    hasCrc = (secondHeaderByte & 0x80) != 0;
                    // Example: header bytes 0x00, 0xB0, 0x0D give hasCrc true and a sectionLength
                    // of 13 + 3 = 16, counting the three header bytes.
                    sectionLength = ((secondHeaderByte & 0x0F) << 8 | thirdHeaderByte) + 3;

                    byte[] sectionData = this.sectionBuffer.data;
                    int length = sectionData.length;

                    if (length < sectionLength) {
                        // Grow the buffer, keeping the header already read
                        this.sectionBuffer.reset(Math.min(4098, Math.max(sectionLength, length + length)));
                        System.arraycopy(sectionData, 0, this.sectionBuffer.data, 0, 3);
                    }
                }

            } else {
                int bodyBytesToRead = Math.min(buffer.remaining(), sectionLength - bytesRead);
                buffer.readBytes(this.sectionBuffer.data, bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;

                if (bytesRead == sectionLength) {
                    if (hasCrc) {
                        byte[] sectionData = sectionBuffer.data;
                        int crc = -1;

                        for (int i = 0; i < sectionLength; ++i) {
                            crc = Crc32Tables.table[crc >>> 24 ^ sectionData[i] & 0xFF] ^ crc << 8;
                        }

                        // The table-driven CRC runs over every byte of the section, check bytes
                        // included. Any nonzero result drops the section and waits for the next
                        // payload start.
                        if (crc != 0) {
                            discontinuity = true;
                            return;
                        }

                        // Only sectionLength - 4 bytes are passed on, leaving out the four check
                        // bytes at the end.
                        sectionBuffer.reset(sectionLength - 4);
                    } else {
                        sectionBuffer.reset(sectionLength);
                    }

                    output.consume(sectionBuffer);
                    bytesRead = 0;
                }
            }

        }
    }

    @Override
    public void init(Track2 format,
                     Decoder out, IdGenerator idGenerator) {
        output.initTrack(format, out, idGenerator);
        // Starting in discontinuity means nothing is read before the first payload start.
        discontinuity = true;
    }
}
