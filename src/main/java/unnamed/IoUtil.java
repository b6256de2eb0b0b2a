/*
 * Holds the UTF charsets, the byte order mark that each one starts with, and a close that swallows
 * failures.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets with their byte order marks, and a close that ignores failures. */
public final class IoUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF_16_BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16_LE = StandardCharsets.UTF_16LE;
    /**
     * UTF-32 is not in StandardCharsets, so it is looked up by name.
     */
    public static final Charset UTF_32_BE = Charset.forName("UTF-32BE");
    public static final Charset UTF_32_LE = Charset.forName("UTF-32LE");
    public static final ByteString UTF_8_BOM = bom(0xef, 0xbb, 0xbf);
    public static final ByteString UTF_16_BE_BOM = bom(0xfe, 0xff);
    public static final ByteString UTF_16_LE_BOM = bom(0xff, 0xfe);
    /**
     * The UTF-32 LE mark starts with the same two bytes as the UTF-16 LE mark.
     */
    public static final ByteString UTF_32_BE_BOM = bom(0x00, 0x00, 0xfe, 0xff);
    public static final ByteString UTF_32_LE_BOM = bom(0xff, 0xfe, 0x00, 0x00);

    private IoUtil() {
    }

    /**
     * Each int is narrowed to a byte with the same low bits, so 0xff is stored as -1.
     */
    private static ByteString bom(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return new ByteString(bytes);
    }

    /** Closes the closeable, ignoring a null one and any runtime or I/O failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // A failing close never reaches the caller, so a cleanup step can't throw from here.
            closeable.close();
        } catch (RuntimeException | java.io.IOException ignored) {
        }
    }
}
