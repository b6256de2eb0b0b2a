package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/** A place that a captured image is written to, by its Uri. */
public interface Writable {

  Uri getUri();

  /** Opens the stream that the image is written into. */
  OutputStream openOutputStream() throws IOException;

  /** Ends the write: closes the stream and publishes what was written. */
  void commit(WriteResult writeResult) throws MediaFileException;
}
