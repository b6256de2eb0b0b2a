package unnamed;

import android.content.Context;

/** The storage component's bindings that come straight from its configuration. */
public final class StorageModule {
    private StorageModule() {}

    public static Context provideContext(StorageConfiguration configuration) {
        return configuration.context;
    }

    public static BlockingExecutor provideExecutor(StorageConfiguration configuration) {
        return configuration.executor;
    }
}
