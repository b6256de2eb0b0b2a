/*
 * Abstract body that reports a content length, a media type and a resource; close() quietly closes
 * whatever getResource() returns.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResourceBody implements Closeable {
    public abstract long getContentLength();

    public abstract MediaType getSource();

    public abstract BufferSource getResource();

    @Override // java.io.Closeable
    public void close() {
        IoUtil.closeQuietly(getResource());
    }
}
