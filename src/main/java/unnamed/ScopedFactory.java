/*
 * Creates a new ScopedInstance for each ScopeContext passed to transform, pairing it with the
 * module and scope stream fixed at construction.
 */
package unnamed;

public final class ScopedFactory extends ArityFunction implements Transformer2 {
    public final ScopeModule module;
    public final Observable3 scope;

    public ScopedFactory(ScopeModule module, Observable3 observable3) {
        super(1);
        this.module = module;
        this.scope = observable3;
    }

    @Override
    public final Object transform(Object arg1) {
        // A non-null argument that is not a ScopeContext makes the cast throw ClassCastException.
        return new ScopedInstance(this.module, this.scope, ((ScopeContext)arg1));
    }
}
