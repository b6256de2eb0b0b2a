/*
 * Wraps another DataSource, forwards every call unchanged and adds the size of each successful
 * read to the public bytesRead total.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of the number of bytes read from an upstream source.
 */
public final class ByteCountingDataSource implements DataSource {

  public final DataSource upstream;

  public long bytesRead;


  public ByteCountingDataSource(DataSource upstream) {
    this.upstream = upstream;
  }

  @Override
  public void addTransferListener(Marker6 transferListener) {
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    return upstream.open(dataSpec);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int read = upstream.read(buffer, offset, readLength);
    // -1 marks end of input and is not counted. Neither open nor close resets bytesRead, so it
    // keeps accumulating across reads of several specs.
    if (read != -1) {
      bytesRead += read;
    }
    return read;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }
}
