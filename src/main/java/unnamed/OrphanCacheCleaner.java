package unnamed;

import android.content.Context;
import java.util.Map;

/** Clears cached data that no binding owns any more, on its executor. */
public final class OrphanCacheCleaner {
    public final Context context;
    public final Map<Object, Object> bindings;
    public final ListeningExecutor executor;
    public final SyncStore store;

    public OrphanCacheCleaner(Context context, Map<Object, Object> bindings, ListeningExecutor executor, SyncStore store) {
        this.context = context;
        this.bindings = bindings;
        this.executor = executor;
        this.store = store;
    }
}
