/*
 * Action that, when run, removes its listener from the registry's listener collection, undoing one
 * registration.
 */
package unnamed;

public final class ListenerRegistration implements Action {
    public final EffectEngine registry;
    public final Converter listener;

    public ListenerRegistration(EffectEngine registry, Converter listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.registry.listeners.remove(this.listener);
    }
}
