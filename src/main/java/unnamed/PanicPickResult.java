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
        final nkg toStringHelper;
        (toStringHelper = new nkg(PanicPickResult.class.getSimpleName())).a("panicPickResult", this.pickResult);
        return toStringHelper.toString();
    }
}
