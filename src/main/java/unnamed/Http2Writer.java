/*
 * Interface for writing HTTP/2-style connection output: preface, settings, headers, data, ping,
 * stream reset, go-away and window updates, plus flush, and close through Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
    void flush() throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean z, int i, Buffer2 buffer, int i2) throws IOException;

    /**
     * goAway, updateSettings and windowUpdate declare no IOException, so implementations can't
     * throw checked I/O errors from them.
     */
    void goAway(StreamErrorCode errorCode, byte[] bArr);

    void headers(int i, List<HeaderEntry> list) throws IOException;

    void ping(boolean z, int i, int i2) throws IOException;

    void rstStream(int i, StreamErrorCode errorCode) throws IOException;

    void sendSettings(ConnectionSettings settings) throws IOException;

    void updateSettings(ConnectionSettings settings);

    void windowUpdate(int i, long j);
}
