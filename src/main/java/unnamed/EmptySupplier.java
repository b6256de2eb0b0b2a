/*
 * Zero-argument function that reads no state and always returns the shared UnitValue2 instance.
 */
package unnamed;

public final class EmptySupplier extends ArityFunction implements Function0
{
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return UnitValue2.INSTANCE;
    }
}
