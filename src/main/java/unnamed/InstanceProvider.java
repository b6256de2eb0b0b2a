package unnamed;

/** Provides an instance of T. Provider6, the providers of the components, is this type. */
public interface InstanceProvider<T> {
  T get();
}
