/*
 * A zero-argument function whose invoke always returns the shared EmptyHolder6.INSTANCE; callers
 * use the INSTANCE singleton.
 */
package unnamed;

public final class NullSupplier extends ArityFunction implements Function0 {
    public NullSupplier() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return EmptyHolder6.INSTANCE;
    }

    public static final NullSupplier INSTANCE = new NullSupplier();
}
