/*
 * Zero-argument function, shared as INSTANCE, whose invoke returns the shared
 * EmptyCollection.INSTANCE on every call.
 */
package unnamed;

public final class UnitSupplier2 extends ArityFunction implements Function0 {
    public static final UnitSupplier2 INSTANCE = new UnitSupplier2();

    public UnitSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyCollection.INSTANCE;
    }
}
