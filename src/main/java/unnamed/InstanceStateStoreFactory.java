package unnamed;

import com.google.apps.tiktok.cache.InstanceStateStoreFactory$1;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a fragment's instance-state holders by key; once the fragment is created, each one's store
 * is restored from, and saved into, the fragment's saved-state registry (InstanceStateStoreFactory$1).
 */
public final class InstanceStateStoreFactory<K, V> {
    public final Object lock = new Object();
    public final Map<String, InstanceStateHolder> stateStores = new HashMap<>();
    public final es savedStateOwner;

    public InstanceStateStoreFactory(es savedStateOwner) {
        this.savedStateOwner = savedStateOwner;
        savedStateOwner.getLifecycle().addObserver(new InstanceStateStoreFactory$1(this, savedStateOwner));
    }
}
