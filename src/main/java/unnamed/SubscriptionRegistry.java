package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * What a lens-core relay shares with its subscribers: the running statistics of each live
 * subscription (SubscriptionAdder adds, RemoveFromSetDisposable removes), the scope whose lens core
 * its listeners wait on (FilteredSubscriber), and the flag that it hands them once the core is there.
 */
public final class SubscriptionRegistry {
    public final Set<RunningStats> items = new CopyOnWriteArraySet<>();
    public final MultiComponentScope listeners;
    private final boolean value;

    public SubscriptionRegistry(MultiComponentScope listeners, boolean value) {
        this.listeners = listeners;
        this.value = value;
    }

    public final Boolean value() {
        return value;
    }
}
