/*
 * Marshaller that supports neither direction: parse and stream always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.InputStream;

final class UnsupportedMarshaller<T> implements Comparable2<T> {
  public UnsupportedMarshaller() {
  }

  @Override
  public final T parse(InputStream bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final InputStream stream(T value) {
    throw new UnsupportedOperationException();
  }
}
