/*
 * Supplier that, on each get, fetches a StateComponent and wraps its shared state stream and its
 * task queue, together with this wrapper, in a new StateSource.
 */
package unnamed;

public final class StateProviderWrapper implements ValueSupplier3<Object> {
    public final ElementHost schedulerProvider;
    public final ValueSupplier3<StateComponent> stateProvider;

    public StateProviderWrapper(ValueSupplier3<StateComponent> stateProvider, ElementHost elementHost) {
        this.stateProvider = stateProvider;
        this.schedulerProvider = elementHost;
    }

    @Override
    public final Object get() {
        StateComponent stateComponent = this.stateProvider.get();
        // share() lets multiple subscribers reuse one state subscription.
        Observable3<Object> share = stateComponent.getState().share();
        TaskQueue queue = stateComponent.getQueue();
        return new StateSource(this, share, queue);
    }
}
