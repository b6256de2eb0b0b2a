package unnamed;

/**
 * Provides an instance of T: the providers of the components. Each is a binding of the component
 * (uzm) too, and hands it on where a uzm is asked for; an implementer writes get().
 */
public interface Provider6<T> extends InstanceProvider<T>, uzm<T> {

  @Override
  T get();

  @Override
  default T a() {
    return get();
  }
}
