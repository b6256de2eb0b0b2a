/*
 * Supplier that returns the shared DefaultValue.VALUE on every call.
 */
package unnamed;

public final class DefaultSupplier implements ValueSupplier3 {
    @Override
    public final Object get() {
        return DefaultValue.VALUE;
    }
}
