/*
 * Zero-argument function that builds a new CloseableSourceAdapter around itself on each invoke.
 */
package unnamed;

public final class SessionFactory2 extends ArityFunction implements Function0
{
    public final DefaultSessionComponent source;
    
    @Override
    public final Object invoke() {
        return new CloseableSourceAdapter(this);
    }
    
    public SessionFactory2(final DefaultSessionComponent source) {
        super(0);
        this.source = source;
    }
}
