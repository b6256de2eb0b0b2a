package unnamed;

/** Finds resources through a class loader; null means the system class loader. */
public final class ResourceLocator {
  public final ClassLoader classLoader;

  public ResourceLocator(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }
}
