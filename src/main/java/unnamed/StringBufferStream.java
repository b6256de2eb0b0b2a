/*
 * ByteArrayOutputStream whose toString decodes the buffered bytes with the holder's charset and
 * drops one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class StringBufferStream extends ByteArrayOutputStream {

    public final CharsetHolder charsetHolder;

    public StringBufferStream(CharsetHolder charsetHolder, int size) {
        super(size);
        this.charsetHolder = charsetHolder;
    }

    @Override
    public final String toString() {
        int length = count;
        // Only a single final '\r' is removed, so the bytes a, '\r', '\r' decode as a followed by
        // one '\r'.
        if (length > 0 && buf[length - 1] == '\r')
            length--;
        try {
            return new String(buf, 0, length, charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
