/*
 * Process-wide registry that keeps tracked entities in maps keyed by their type-instance id: one
 * sorted map and two hash maps. The static register and unregister helpers work on whichever map
 * is passed in. With assertions enabled, they check that an id is not added twice and not removed
 * when absent.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ObserverRegistry2 {
    public static final Logger LOGGER = Logger.getLogger(ObserverRegistry2.class.getName());
    public static final ObserverRegistry2 INSTANCE = new ObserverRegistry2();

    /**
     * The skip-list map iterates in ascending id order.
     */
    public final ConcurrentNavigableMap<Long, TrackedEntity<?>> sortedSubscriptions;

    public final ConcurrentMap<Long, TrackedEntity<?>> subscriptionsById;
    public final ConcurrentMap<Long, TrackedEntity<?>> pendingById;

    public ObserverRegistry2() {
        new ConcurrentSkipListMap();
        this.sortedSubscriptions = new ConcurrentSkipListMap();
        this.subscriptionsById = new ConcurrentHashMap();
        this.pendingById = new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    public static <T extends TrackedEntity> void register(Map<Long, T> subscriptions, T subscription) {
        // put replaces any entry with the same id. The assert reports this only when assertions
        // are enabled; otherwise the older entry is silently dropped.
        T previous = subscriptions.put(Long.valueOf(subscription.typeInstanceId().id), subscription);
        assert previous == null;
    }

    public static <T extends TrackedEntity> void unregister(Map<Long, T> subscriptions, T subscription) {
        // Removing an absent id returns null, which fails the assert only when assertions are
        // enabled; otherwise nothing happens.
        T removed = subscriptions.remove(Long.valueOf(subscription.typeInstanceId().id));
        assert removed != null;
    }
}
