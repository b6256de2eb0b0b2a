/*
 * Checks the ID3 header, clamps the buffer to the tag's frame area and then reads frame after
 * frame. decode drives decodeFrame, which skips rejected frames and strips per-frame extras before
 * decodeBody picks a frame kind by its id. CHAP and CTOC bodies go through decodeFrame again via
 * decodeSubFrames. Unsynchronization is undone in place in the buffer's array, and the buffer's
 * limit shrinks by the number of bytes removed.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an ID3v2 tag (versions 2.2 to 2.4) into its frames: text (T***, TXXX), links (W***, WXXX),
 * pictures (APIC/PIC), chapters (CHAP, CTOC); any other frame keeps its bytes. Compressed and
 * encrypted frames are skipped.
 */
public final class Id3Decoder {
    /** Tells which frames to decode; null decodes them all. */
    public interface FramePredicate {
        /**
         * Gets the major version and the id bytes; the fourth is 0 for version 2. False skips the
         * frame whole.
         */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The frames of the tag in data[0, size), or null when data holds no tag that can be read. */
    public final EntryArray decode(byte[] data, int size) {
        ByteBuffer2 id3 = new ByteBuffer2(data, size);
        // "ID3", two version bytes, flags, synchsafe size
        if (size < 10 || id3.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int majorVersion = id3.readUnsignedByte();
        // The revision byte after the major version is not used.
        id3.skipBytes(1);
        int flags = id3.readUnsignedByte();
        // The tag size is synchsafe, with seven bits in each byte, so 00 00 02 01 gives 2*128 + 1
        // = 257.
        int framesSize = id3.readSynchSafeInt();
        if (majorVersion == 2) {
            // In version 2.2 the 0x40 flag marks compression, which isn't supported, so the whole
            // tag is dropped.
            if ((flags & 0x40) != 0) {
                return null;
            }
        } else if (majorVersion == 3) {
            if ((flags & 0x40) != 0) {
                int extendedSize = id3.readInt();
                id3.skipBytes(extendedSize);
                // The version-3 extended size doesn't count its own 4-byte field, so both come
                // off; a size of 6 removes 10.
                framesSize -= extendedSize + 4;
            }
        } else if (majorVersion == 4) {
            if ((flags & 0x40) != 0) {
                int extendedSize = id3.readSynchSafeInt();
                // The version-4 extended size counts the 4 bytes just read, hence skipping
                // extendedSize - 4 but subtracting all of it.
                id3.skipBytes(extendedSize - 4);
                framesSize -= extendedSize;
            }
            // 0x10 marks a 10-byte footer after the frames, which must not be read as one.
            if ((flags & 0x10) != 0) {
                framesSize -= 10;
            }
        } else {
            return null;
        }
        // Before version 4, unsynchronization covers the whole tag; version 4 marks it per frame
        // instead.
        if (majorVersion < 4 && (flags & 0x80) != 0) {
            framesSize = removeUnsynchronization(id3, framesSize);
        }
        // Reading never runs past the given bytes, even when the tag claims more than size.
        id3.setLimit(Math.min(id3.limit, id3.position + framesSize));
        // Version 2 uses a 3-byte id and 3-byte size; later versions add a fourth id byte, a
        // 4-byte size and 2 flag bytes.
        int frameHeaderSize = majorVersion == 2 ? 6 : 10;
        List<NamedToken> frames = new ArrayList<>();
        while (id3.bytesLeft() >= frameHeaderSize) {
            NamedToken frame = decodeFrame(majorVersion, id3);
            if (frame != null) {
                frames.add(frame);
            }
        }
        return new EntryArray(frames);
    }

    private NamedToken decodeFrame(int majorVersion, ByteBuffer2 id3) {
        int id0 = id3.readUnsignedByte();
        int id1 = id3.readUnsignedByte();
        int id2 = id3.readUnsignedByte();
        int id3Byte = majorVersion >= 3 ? id3.readUnsignedByte() : 0;
        // The size is synchsafe in version 4, a 32-bit number in version 3 and 24 bits in version
        // 2.
        int frameSize = majorVersion == 4 ? id3.readSynchSafeInt()
                : majorVersion == 3 ? id3.readUnsignedIntToInt() : id3.readUnsignedInt24();
        int flags = majorVersion >= 3 ? id3.readUnsignedShort() : 0;
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3Byte == 0 && frameSize == 0 && flags == 0) {
            // padding: no frames follow
            id3.setPosition(id3.limit);
            return null;
        }
        int frameEnd = id3.position + frameSize;
        // A negative size or a frame running past the limit ends decoding, but the frames already
        // read are kept.
        if (frameSize < 0 || frameEnd > id3.limit) {
            id3.setPosition(id3.limit);
            return null;
        }
        // These flags mean compression or encryption, 0x80/0x40 in version 3 and 0x08/0x04 in
        // version 4; such frames are skipped whole, like those the predicate rejects.
        boolean compressedOrEncrypted = majorVersion == 3 ? (flags & 0xC0) != 0
                : majorVersion == 4 && (flags & 0x0C) != 0;
        if (compressedOrEncrypted
                || (framePredicate != null && !framePredicate.evaluate(majorVersion, id0, id1, id2, id3Byte))) {
            id3.setPosition(frameEnd);
            return null;
        }
        // A one-byte group id comes before the body and is not part of it.
        boolean groupIdentifier = majorVersion == 3 ? (flags & 0x20) != 0 : majorVersion == 4 && (flags & 0x40) != 0;
        if (groupIdentifier) {
            id3.skipBytes(1);
            frameSize--;
        }
        // A version-4 data-length indicator adds 4 bytes before the body, which are skipped.
        if (majorVersion == 4 && (flags & 0x01) != 0) {
            id3.skipBytes(4);
            frameSize -= 4;
        }
        // Removing bytes shifts the later data back, so frameEnd moves back as well; a 10-byte
        // frame with two FF 00 pairs becomes 8 bytes, and frameEnd moves back by 2.
        if (majorVersion == 4 && (flags & 0x02) != 0) {
            int unsynchronizedSize = removeUnsynchronization(id3, frameSize);
            // the following frames moved back by the bytes removed
            frameEnd -= frameSize - unsynchronizedSize;
            frameSize = unsynchronizedSize;
        }
        // Each id byte becomes one character; for example 54 49 54 32 gives TIT2.
        String id = majorVersion == 2 ? String.format("%c%c%c", id0, id1, id2)
                : String.format("%c%c%c%c", id0, id1, id2, id3Byte);
        byte[] body = new byte[frameSize];
        id3.readBytes(body, 0, frameSize);
        id3.setPosition(frameEnd);
        return decodeBody(majorVersion, id, body);
    }

    private NamedToken decodeBody(int majorVersion, String id, byte[] body) {
        ByteBuffer2 frame = new ByteBuffer2(body);
        // Checked before the general T branch, which would also match; version 2's TXX is reported
        // as TXXX.
        if ((id.equals("TXXX") || id.equals("TXX")) && body.length > 0) {
            int encoding = frame.readUnsignedByte();
            String description = readEncoded(frame, encoding);
            return new KeyValueEntry("TXXX", description, readEncoded(frame, encoding));
        }
        if (id.charAt(0) == 'T' && body.length > 0) {
            int encoding = frame.readUnsignedByte();
            return new KeyValueEntry(id, null, readEncoded(frame, encoding));
        }
        if ((id.equals("WXXX") || id.equals("WXX")) && body.length > 0) {
            int encoding = frame.readUnsignedByte();
            String description = readEncoded(frame, encoding);
            // The URL is always ISO-8859-1; only the description uses the frame's encoding.
            return new NamedUrl("WXXX", description, readEncoded(frame, 0));
        }
        // Other W frames have no encoding byte, and an empty body gives an empty URL.
        if (id.charAt(0) == 'W') {
            return new NamedUrl(id, null, readEncoded(frame, 0));
        }
        if ((id.equals("APIC") || id.equals("PIC")) && body.length > 0) {
            int encoding = frame.readUnsignedByte();
            // Version 2 gives a fixed 3-byte image format, not a terminated MIME string; JPG
            // becomes image/jpg.
            String mimeType = majorVersion == 2
                    ? "image/" + new String(body, 1, 3, StandardCharsets.ISO_8859_1).toLowerCase()
                    : readEncoded(frame, 0);
            // The format was read from body directly, so the frame's position still has to pass
            // it.
            if (majorVersion == 2) {
                frame.skipBytes(3);
            }
            int pictureType = frame.readUnsignedByte();
            String description = readEncoded(frame, encoding);
            byte[] pictureData = new byte[frame.bytesLeft()];
            frame.readBytes(pictureData, 0, pictureData.length);
            return new ApicFrame(mimeType, description, pictureType, pictureData);
        }
        if (id.equals("CHAP")) {
            String chapterId = readEncoded(frame, 0);
            long startTime = frame.readInt();
            long endTime = frame.readInt();
            int startOffset = frame.readInt();
            int endOffset = frame.readInt();
            return new ChapterMetadataFrame(chapterId, startOffset, endOffset, startTime, endTime,
                    decodeSubFrames(majorVersion, frame));
        }
        if (id.equals("CTOC")) {
            String elementId = readEncoded(frame, 0);
            int tocFlags = frame.readUnsignedByte();
            // The child count is one unsigned byte, so there are at most 255 children.
            String[] children = new String[frame.readUnsignedByte()];
            for (int i = 0; i < children.length; i++) {
                children[i] = readEncoded(frame, 0);
            }
            return new TocFrame(elementId, (tocFlags & 0x01) != 0, (tocFlags & 0x02) != 0, children,
                    decodeSubFrames(majorVersion, frame));
        }
        // Any other id lands here, as do T, TXXX and APIC frames with empty bodies.
        return new BytesParcelable(id, body);
    }

    private NamedToken[] decodeSubFrames(int majorVersion, ByteBuffer2 frame) {
        List<NamedToken> subFrames = new ArrayList<>();
        // Sub-frames take the parent's version and whatever remains of the parent's body.
        while (frame.bytesLeft() >= (majorVersion == 2 ? 6 : 10)) {
            NamedToken subFrame = decodeFrame(majorVersion, frame);
            if (subFrame != null) {
                subFrames.add(subFrame);
            }
        }
        return subFrames.toArray(new NamedToken[0]);
    }

    /** A string in the frame's encoding up to its terminator (or the end), skipping the terminator. */
    private static String readEncoded(ByteBuffer2 frame, int encoding) {
        // Encodings 1 and 2 are UTF-16, with 2-byte units ended by 00 00; others use single bytes.
        int unit = encoding == 1 || encoding == 2 ? 2 : 1;
        int start = frame.position;
        int end = start;
        // The scan steps unit by unit from the start, so a 00 00 that straddles two UTF-16 units
        // doesn't end the string.
        while (end + unit <= frame.limit && !(frame.data[end] == 0 && frame.data[end + unit - 1] == 0)) {
            end += unit;
        }
        // UTF_16 follows a byte-order mark and reads big-endian without one.
        Charset charset = encoding == 1 ? StandardCharsets.UTF_16 : encoding == 2 ? StandardCharsets.UTF_16BE
                : encoding == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        String value = new String(frame.data, start, end - start, charset);
        // The position is clamped so that a missing terminator leaves it at the limit; for "ab"
        // followed by 0, it ends at 3.
        frame.setPosition(Math.min(frame.limit, end + unit));
        return value;
    }

    /** Drops each 0x00 that follows a 0xFF in the next length bytes; returns the new length. */
    private static int removeUnsynchronization(ByteBuffer2 data, int length) {
        byte[] bytes = data.data;
        int start = data.position;
        int end = Math.min(start + length, data.limit);
        int write = start;
        for (int read = start; read < end; read++) {
            bytes[write++] = bytes[read];
            // Each FF 00 pair keeps the FF and drops the 00, so FF 00 E0 becomes FF E0.
            if ((bytes[read] & 0xFF) == 0xFF && read + 1 < end && bytes[read + 1] == 0) {
                read++;
            }
        }
        int removed = end - write;
        // The bytes after the region shift left to close the gap, so later reads see one
        // contiguous buffer.
        System.arraycopy(bytes, end, bytes, write, data.limit - end);
        data.setLimit(data.limit - removed);
        // Length 10 with two pairs removed returns 8.
        return length - removed;
    }
}
