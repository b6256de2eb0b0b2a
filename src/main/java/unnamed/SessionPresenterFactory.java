/*
 * Supplier that, on each get, fetches a session component and builds a new LensLogProvider from
 * this factory, the session's shared lens event stream and the session's dispatcher.
 */
package unnamed;

public final class SessionPresenterFactory implements ValueSupplier3
{
    public final ValueSupplier3<LensSessionComponent> sessionProvider;
    public final ContextHolder contextHolder;
    public final Observable3<UnitValue2> resultStream;
    
    public SessionPresenterFactory(final ValueSupplier3<LensSessionComponent> sessionProvider, final ContextHolder contextHolder, final Observable3<UnitValue2> resultStream) {
        this.sessionProvider = sessionProvider;
        this.contextHolder = contextHolder;
        this.resultStream = resultStream;
    }
    
    @Override
    public final Object get() {
        final LensSessionComponent session = this.sessionProvider.get();
        // share() runs on each call, so each provider gets its own shared view of that session's
        // lens events. contextHolder and resultStream are not read here; the provider receives the
        // whole factory.
        return new LensLogProvider(this, session.lensEvents().share(), session.dispatcher());
    }
}
