/*
 * Stores values looked up by their class, with get, merge through a combining function and remove,
 * plus raw bytes.
 */
package unnamed;

public interface KeyValueStore {
  Optional2<byte[]> getBytes();

  <T> Optional2<T> get(Class<T> cls);

  <T> void merge(T t, BinaryFunction<? super T, ? super T, ? extends T> binaryFunction);

  void remove(Class<?> cls);
}
