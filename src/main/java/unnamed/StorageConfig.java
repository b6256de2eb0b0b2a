/*
 * Configuration value carrying a context, two executors and a settable Handler; allowedNames
 * always starts empty and collation always starts as NOCASE.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class StorageConfig {
    public final Files<ImmutableHashSet<String>> allowedNames;
    public final Collation collation;
    public final Context context;
    public final BlockingExecutor executor;
    public final ListeningExecutor executorFactory;
    public Handler handler;

    public StorageConfig(Context context, BlockingExecutor executor, ListeningExecutor executorFactory) {
        this.allowedNames = (Files<ImmutableHashSet<String>>) (Files) EmptyFiles.INSTANCE;
        this.collation = Collation.NOCASE;
        this.context = context;
        // getClass makes a null executor or executor factory fail here with NullPointerException;
        // context is stored unchecked.
        executor.getClass();
        this.executor = executor;
        executorFactory.getClass();
        this.executorFactory = executorFactory;
    }
}
