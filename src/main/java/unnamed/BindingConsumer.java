/*
 * Callback whose a ignores its argument and hands the stored BridgeRequest to the sink of the
 * owner.
 */
package unnamed;

public final class BindingConsumer<T> implements rjb {
    public final CompositeListener owner;
    public final BridgeRequest listener;

    public BindingConsumer(CompositeListener owner, BridgeRequest listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * The owner is cast to LensSessionState2, so any other CompositeListener throws
     * ClassCastException here.
     */
    @Override
    public final void a(Object t) {
        ((LensSessionState2) this.owner).sink().accept(this.listener);
    }
}
