/*
 * Inputs StorageComponent reads while building its graph: context, executor, handler, allowed
 * names and collation, plus a registry that is always a new NoOpStorageCache. No argument is
 * checked here; StorageComponent passes handler and collation to checkNotNullFromProvides when it
 * first uses them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class StorageConfiguration {
    public final Files<ImmutableHashSet<String>> allowedNames;
    public final Collation collation;
    public final Context context;
    public final BlockingExecutor executor;
    public final Handler handler;
    public final StorageCache registry;

    public StorageConfiguration(Context context, BlockingExecutor executor, Handler handler, Files<ImmutableHashSet<String>> allowedNames, Collation collation) {
        this.context = context;
        this.executor = executor;
        this.handler = handler;
        this.registry = new NoOpStorageCache();
        this.allowedNames = allowedNames;
        this.collation = collation;
    }
}
