package unnamed;

public final class PanicPickResult extends ViewStateProvider
{
    public final ResponseSource pickResult;
    
    public PanicPickResult(final Throwable t) {
        this.pickResult = ResponseSource.withError(CallStatus.ERROR.withDescription("Panic! This is a bug!").withCause(t));
    }
    
    @Override
    public final ResponseSource getState() {
        return this.pickResult;
    }
    
    @Override
    public final String toString() {
        final nkg toStringHelper;
        (toStringHelper = new nkg(PanicPickResult.class.getSimpleName())).a("panicPickResult", this.pickResult);
        return toStringHelper.toString();
    }
}
