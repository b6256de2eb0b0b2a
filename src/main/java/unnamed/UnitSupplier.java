/*
 * Shared zero-argument function whose invoke returns Observable3.just(UnitValue2.INSTANCE), a
 * source of that one value.
 */
package unnamed;

public final class UnitSupplier extends ArityFunction implements Function0 {
    public static final UnitSupplier INSTANCE;

    @Override
    public final Object invoke() {
        return Observable3.just(UnitValue2.INSTANCE);
    }

    static {
        INSTANCE = new UnitSupplier();
    }

    public UnitSupplier() {
        super(0);
    }
}
