/*
 * Tracks the held keep-screen-on tag names. Tag changes are posted to its executor. Runnables that
 * add or remove names in the concurrent lockTags set then call refreshDataSource, which notifies
 * the MainThreadExecutor under "KEEP_SCREEN_ON_DATA_SOURCE"; LockHeldCallable reads the same set.
 * execute() posts the temporary lock, whose timer is kept in the FutureCache store.
 */
package unnamed;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class KeepScreenOnManager implements DelayedAction {
    /**
     * Delay of the temporary lock's timer; TemporaryLockRunnable passes it as 300000 ms.
     */
    public static final Duration TIMEOUT;
    public final Set<String> lockTags;
    public final ExecutorHelper dataService;
    public final FutureCache store;
    private final MainThreadExecutor dataSource;
    public final Executor executor;
    // The latest temporary timer: only its outcome drops the temporary tag.
    public ListenableFuture2<String> temporaryTimer;

    public KeepScreenOnManager(ExecutorHelper executorhelper, FutureCache futurecache, MainThreadExecutor mainthreadexecutor, ListeningExecutor listeningexecutor, byte[] marker1, byte[] marker2)
    {
        Set<String> concurrentset = ConcurrentHashMap.newKeySet();
        lockTags = concurrentset;
        dataService = executorhelper;
        store = futurecache;
        dataSource = mainthreadexecutor;
        executor = Futures2.h(listeningexecutor);
    }

    @Override
    public final void execute()
    {
        TemporaryLockRunnable temporarylockrunnable = new TemporaryLockRunnable(this);
        post(temporarylockrunnable, "keepScreenOnTemporarily");
    }

    /**
     * s only fills the "%s() failed." message handed to FailureLogger2.b along with the wrapped
     * task.
     */
    public final void post(Runnable runnable, String s)
    {
        FailureLogger2.b(CloseableFactory.y(runnable, executor), "%s() failed.", s);
    }

    public final void refreshDataSource()
    {
        lockTags.isEmpty();
        dataSource.notifyChanged(Futures2.p(null), "KEEP_SCREEN_ON_DATA_SOURCE");
    }

    static 
    {
        TIMEOUT = Duration.ofMinutes(5L);
    }
}
