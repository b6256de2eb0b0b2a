package unnamed;

/** Makes lazies over the components' providers: the provider is asked once, on the first get. */
public final class LazyUtils {
  private LazyUtils() {}

  public static <T> LazySupplier<T> lazy(InstanceProvider<T> provider) {
    java.util.Objects.requireNonNull(provider);
    return new LazySupplier<T>() {
      @Override
      protected T create() {
        return provider.get();
      }
    };
  }
}
