package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The headers or trailers of a call: pairs of a name and a value, in the order that they were
 * put, several values under one name allowed. A value is kept as the bytes that its key encodes.
 */
public final class Headers {
  /** Text values as they are. */
  public static final StringConverter<String> ASCII_STRING_MARSHALLER =
      new StringConverter<String>() {
        @Override
        public String parse(String value) {
          return value;
        }

        @Override
        public String format(String value) {
          return value;
        }
      };

  /** Binary values as they are. */
  public static final Marshaller2<byte[]> BINARY_BYTE_MARSHALLER =
      new Marshaller2<byte[]>() {
        @Override
        public byte[] parse(byte[] serialized) {
          return serialized;
        }

        @Override
        public byte[] serialize(byte[] value) {
          return value;
        }
      };

  private final List<byte[]> names = new ArrayList<>();
  private final List<byte[]> values = new ArrayList<>();

  /** The number of name and value pairs. */
  public int size;

  public Headers() {}

  public boolean isEmpty() {
    return size == 0;
  }

  /** The name of the pair at this index, as bytes. */
  public byte[] name(int index) {
    return names.get(index);
  }

  public <T> void put(HeaderKey<T> key, T value) {
    Checks.checkNotNull(key, "key");
    Checks.checkNotNull(value, "value");
    names.add(key.nameBytes);
    values.add(key.encode(value));
    size++;
  }

  /** The last value under this key, or null when there is none. */
  public <T> T get(HeaderKey<T> key) {
    for (int i = size - 1; i >= 0; i--) {
      if (sameName(key, i)) {
        return key.decode(values.get(i));
      }
    }
    return null;
  }

  /** Every value under this key in order, or null when there is none. */
  public <T> Iterable<T> getAll(HeaderKey<T> key) {
    List<T> all = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      if (sameName(key, i)) {
        all.add(key.decode(values.get(i)));
      }
    }
    return all.isEmpty() ? null : all;
  }

  /** Appends every pair of the other headers. */
  public void merge(Headers other) {
    names.addAll(other.names);
    values.addAll(other.values);
    size += other.size;
  }

  private boolean sameName(HeaderKey<?> key, int index) {
    return Arrays.equals(key.nameBytes, names.get(index));
  }
}
