/*
 * Zero-argument function that reads the cache directory from the held app's context each time it
 * is invoked.
 */
package unnamed;

public final class CacheDirSupplier extends ArityFunction implements Function0 {
  public final AppHolder app;

  public CacheDirSupplier(AppHolder app) {
    super(0);
    this.app = app;
  }

  @Override
  public final Object invoke() {
    return this.app.context.getCacheDir();
  }
}
