/*
 * Session whose services are the empty services and whose close does nothing, so it can be closed
 * any number of times.
 */
package unnamed;

public final class EmptyLensSession implements LensSession2
{
    /**
     * The shared, stateless instance.
     */
    public static final EmptyLensSession INSTANCE = new EmptyLensSession();

    private EmptyLensSession()
    {
    }

    @Override
    public final LensServices getServices()
    {
        return EmptyLensServices.INSTANCE;
    }

    @Override
    public final void close()
    {
    }
}
