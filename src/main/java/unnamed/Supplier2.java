package unnamed;

public interface Supplier2<T> {
  T get();
}
