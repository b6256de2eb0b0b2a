/*
 * A state with no data whose toString returns Empty.
 */
package unnamed;

public final class EmptyLensState implements LensState3
{
    private EmptyLensState()
    {
    }

    @Override
    public final String toString()
    {
        return "Empty";
    }
}
