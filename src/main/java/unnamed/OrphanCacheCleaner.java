package unnamed;

import android.content.Context;
import java.util.Map;

/** Clears cached data that no binding owns any more, on its executor. */
public final class OrphanCacheCleaner {
    public final Context context;
    public final Map<Object, Object> bindings;
    public final ListeningExecutor executor;
    public final SyncStore store;
    /** The stores of the account whose caches it clears; null for the app's own cleaner. */
    public final AccountStoreParams accountStore;

    public OrphanCacheCleaner(Context context, Map<Object, Object> bindings, ListeningExecutor executor, SyncStore store) {
        this.context = context;
        this.bindings = bindings;
        this.executor = executor;
        this.store = store;
        this.accountStore = null;
    }

    /** The cleaner of one account's caches, which it finds through the account's store parameters. */
    public OrphanCacheCleaner(Map<Object, Object> bindings, AccountStoreParams accountStore, ListeningExecutor executor) {
        this.context = accountStore.dataStoreFactory.context;
        this.bindings = bindings;
        this.executor = executor;
        this.store = null;
        this.accountStore = accountStore;
    }
}
