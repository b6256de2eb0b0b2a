package unnamed;

/** Turns a header value into bytes and back. */
public interface Marshaller2<T> {
  T parse(byte[] serialized);

  byte[] serialize(T value);
}
