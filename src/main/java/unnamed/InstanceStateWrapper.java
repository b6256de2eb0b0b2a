package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/** Saves an {@link InstanceStateStore} into the fragment's saved state, under the key that InstanceStateStoreFactory$1 reads back. */
public final class InstanceStateWrapper implements SavedStateRegistry.SavedStateProvider {
    public final InstanceStateStore<?> store;

    public InstanceStateWrapper(InstanceStateStore<?> store) {
        this.store = store;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.apps.tiktok.cache.InstanceStateStore", store);
        return bundle;
    }
}
