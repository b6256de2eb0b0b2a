package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Media bytes from one place: opened on a DataSpec, read in chunks, then closed. */
public interface DataSource {
  void addTransferListener(Marker6 transferListener);

  /** Returns how many bytes can be read from the spec's position, or -1 when that isn't known. */
  long open(DataSpec dataSpec) throws IOException;

  /** Returns the number of bytes read into buffer, or -1 at the end of the data. */
  int read(byte[] buffer, int offset, int readLength) throws IOException;

  Uri getUri();

  Map<String, List<String>> getResponseHeaders();

  void close() throws IOException;
}
