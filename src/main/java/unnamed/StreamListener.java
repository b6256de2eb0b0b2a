/*
 * Callback contract for a stream: readiness, headers, message bodies, demand counts and flushing.
 */
package unnamed;

import java.io.InputStream;

public interface StreamListener
{
    void onReady();

    void writeHeaders(Compressor metadata);

    void writeMessage(InputStream inputStream);

    void request(int numMessages);

    void flush();
}
