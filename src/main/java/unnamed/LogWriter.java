/*
 * A Writer that sends text to Android's debug log under the tag "FragmentManager", one entry per
 * line. Characters collect in the buffer until a newline flushes them. flush and close also emit
 * any unfinished line. Empty lines produce no entry, because flushBuffer skips an empty buffer.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

final class LogWriter extends Writer {

    private final StringBuilder buffer;
    private final String tag;

    public LogWriter() {
        buffer = new StringBuilder(128);
        tag = "FragmentManager";
    }

    /**
     * Helper method to flush the buffer
     */
    private void flushBuffer() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] buf, int offset, int count) {
        int idx = 0;
        while (idx < count) {
            char c = buf[offset + idx];
            if ('\n' == c) {
                flushBuffer();
            } else {
                buffer.append(c);
            }
            idx++;
        }
    }
}
