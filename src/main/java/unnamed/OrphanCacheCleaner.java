package unnamed;

import android.content.Context;
import com.google.common.io.Files;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.util.Map;

/**
 * Clears cached data that no binding owns any more, on its executor: each entry of the cache folder
 * whose name no binding holds is deleted with all that it holds.
 */
public final class OrphanCacheCleaner implements AsyncCallable<Void> {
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

    @Override
    public ListenableFuture<Void> call() {
        return Futures.submit(() -> {
            File folder = store != null ? store.folder : new File(context.getCacheDir(), "accounts/" + accountStore.accountId.id);
            File[] entries = folder.listFiles();
            for (File entry : entries != null ? entries : new File[0]) {
                if (!bindings.containsKey(entry.getName())) {
                    for (File file : Files.fileTraverser().depthFirstPostOrder(entry)) {
                        file.delete();
                    }
                }
            }
            return null;
        }, executor);
    }
}
