/*
 * Shared function whose applyTo ignores its argument and returns the function itself.
 */
package unnamed;

public final class SelfReturningFunction
    extends LambdaFunction
{
    public static final SelfReturningFunction INSTANCE = new SelfReturningFunction();

    @Override
    public final Object applyTo(final Object obj)
    {
        return this;
    }
}
