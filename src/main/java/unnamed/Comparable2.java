package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Turns the messages of a call into a stream of bytes and back. */
public interface Comparable2<T> {
  InputStream stream(T value);

  T parse(InputStream stream) throws IOException;
}
