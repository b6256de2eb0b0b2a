/*
 * Wraps a response body so that length, media type and close go straight to the delegate, while
 * reads go through an ExceptionCatchingSource inside a RealBufferedSource.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public final class BufferedSourceWrapper extends ResourceBody {
  public final ResourceBody delegate;

  public IOException pendingError;

  public BufferedSourceWrapper(ResourceBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public final long getContentLength() {
    return delegate.getContentLength();
  }

  @Override
  public final MediaType getSource() {
    return delegate.getSource();
  }

  @Override
  public final BufferSource getResource() {
    // Each call builds a new source chain over a fresh delegate source, and the catching source
    // also receives this wrapper.
    ExceptionCatchingSource exceptionSource = new ExceptionCatchingSource(this, delegate.getResource());
    Logger logger = Sources.logger;
    return new RealBufferedSource(exceptionSource);
  }

  @Override
  public final void close() {
    delegate.close();
  }
}
