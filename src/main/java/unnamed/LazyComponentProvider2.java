/*
 * Provides a lazily built stream and a new sink on each call. The lazy source depends on the
 * constructor: CombinedProvider for the no-argument form, LazyQueryProvider for the byte[] form.
 */
package unnamed;

public final class LazyComponentProvider2 implements LensesProvider2 {
  public final EventConsumer sharedProvider;
  public final LazyValue lazyComponent;
  // Selects which set of components this provider builds.
  private int variant;

  public LazyComponentProvider2() {
    sharedProvider = LensPublisher.instance().eventConsumer();
    lazyComponent = Lazies.newLazy(new CombinedProvider(this));
  }

  public LazyComponentProvider2(byte[] marker) {
    variant = 1;
    sharedProvider = LensPublisher.instance().eventConsumer();
    lazyComponent = Lazies.newLazy(new LazyQueryProvider(this, null));
  }

  @Override
  public final Observable3 stream() {
    switch (variant) {
      // Every variant returns lazyComponent.get().
      default:
        return (Observable3) lazyComponent.get();
    }
  }

  @Override
  public final Consumer4 sink() {
    switch (variant) {
      // Variant 0 uses the byte[][] encoder overload and other variants the int[] one. Each call
      // builds a new adapter over the shared consumer.
      case 0:
        {
          LensEventAdapter adapter = new LensEventAdapter(sharedProvider, (char[]) null);
          return new PrimitiveArrayEncoder((Transformer2) adapter, (byte[][]) null);
        }
      default:
        {
          LensEventAdapter adapter = new LensEventAdapter(sharedProvider, (char[]) null);
          return new PrimitiveArrayEncoder((Transformer2) adapter, (int[]) null);
        }
    }
  }
}
