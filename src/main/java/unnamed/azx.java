package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state registry (androidx's, which does the work) under the name that the code calls: a
 * takes the state restored under a key, b registers what saves the state under a key.
 */
public final class azx {
    public final SavedStateRegistry registry;

    public azx(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle a(String key) {
        return registry.consumeRestoredStateForKey(key);
    }

    public void b(String key, SavedStateRegistry.SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
