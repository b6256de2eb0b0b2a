package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The instances that each fragment's scope holds, looked up by fragment. */
public final class ScopedInstances<T> {
    private final Map<es, Set<T>> instances;

    public ScopedInstances(Map<es, Set<T>> instances) {
        this.instances = instances;
    }

    /** A fragment that holds none gets an empty set. */
    public final Set<T> forFragment(es fragment) {
        Set<T> scoped = this.instances.get(fragment);
        return scoped != null ? scoped : Collections.emptySet();
    }
}
