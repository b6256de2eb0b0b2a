/*
 * Wraps an unexpected Throwable as a pick outcome with an INTERNAL error status described as a
 * bug. Every getState call returns that same outcome.
 */
package unnamed;

public final class PanicPickResult extends ViewStateProvider
{
    public final PickOutcome pickResult;
    
    public PanicPickResult(final Throwable t) {
        this.pickResult = PickOutcome.withError(ResponseSource.INTERNAL.withDescription("Panic! This is a bug!").withCause(t));
    }
    
    @Override
    public final PickOutcome getState() {
        return this.pickResult;
    }
    
    @Override
    public final String toString() {
        final ToStringHelper toStringHelper;
        (toStringHelper = new ToStringHelper(PanicPickResult.class.getSimpleName())).add("panicPickResult", this.pickResult);
        return toStringHelper.toString();
    }
}
