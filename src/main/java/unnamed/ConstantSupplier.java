/*
 * Supplies the same Closeable2 on every get. RecordingStartFunction2 uses it to hand the capture
 * command its surface resource.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConstantSupplier implements Supplier {
  public final Closeable2 resource;

  public ConstantSupplier(final Closeable2 resource) {
    this.resource = resource;
  }

  @Override
  public final Object get() {
    return this.resource;
  }
}
