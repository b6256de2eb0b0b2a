/*
 * Static helpers for reading HTTP/2 frames: the connection preface bytes a client sends, removal
 * of padding from a frame length, 24-bit reads from a BufferSource, formatted exception throwing
 * and a FrameReader factory.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public final class Http2Util {
    public static final Logger LOGGER = Logger.getLogger(Http2Protocol.class.getName());

    public static final ByteString CONNECTION_PREFACE = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    public static int lengthWithoutPadding(int length, byte flags, short paddingDelta) throws IOException {
        length = ((flags & 0x8) != 0) ? (length - 1) : length; // Ignore the trailing padding length byte.
        // With the PADDED flag (0x8) set, one byte holds the pad length. For example, length 10
        // becomes 9; padding 4 then leaves 5, while padding 12 throws IOException.
        if (paddingDelta > length) {
            throwIoException("PROTOCOL_ERROR padding %s > remaining length %s", paddingDelta, length);
        }
        return (int) (length - paddingDelta);
    }

    public static void throwIoException(String message, Object... args) throws IOException {
        throw new IOException(String.format(message, args));
    }

    public static void throwIllegalArgument(String message, Object... args) {
        throw new IllegalArgumentException(String.format(message, args));
    }

    public static int readMedium(BufferSource source) {
        // Three bytes, most significant first: 0x00, 0x01, 0x02 read as 258.
        return (source.readByte() & 0xff) << 16
                | (source.readByte() & 0xff) << 8
                | (source.readByte() & 0xff);
    }

    /**
     * Creates a frame reader over {@code source}.
     */
    public static final FrameReader newFrameReader(BufferSource source) {
        return new FrameReader(source);
    }

}
