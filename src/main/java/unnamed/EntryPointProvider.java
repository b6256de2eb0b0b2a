package unnamed;

import java.util.Collections;

/** The providers of an EntryPoint's bindings: id 1 the web coordinator's peer, 6 the fragment's instance-state stores. */
public final class EntryPointProvider<T> implements Provider6<T> {
    private final EntryPoint component;
    private final int id;

    public EntryPointProvider(EntryPoint component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (id) {
            case 1:
                // No coordinator observer is bound in any fragment's scope.
                return (T) new WebCoordinatorPeer(component.fragment, new ScopedInstances<CoordinatorObserver>(Collections.emptyMap()));
            case 6:
                return (T) new InstanceStateStoreFactory<InstanceState, InstanceState>(component.fragment);
            default:
                throw new AssertionError(id);
        }
    }
}
