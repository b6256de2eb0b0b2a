package unnamed;

public final class EmptySupplier extends ArityFunction implements ValueSupplier
{
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier()
    {
        super(0);
    }

    @Override
    public Object get()
    {
        // Always returns the same shared UnitValue2 instance, never null.
        return UnitValue2.INSTANCE;
    }
}
