package unnamed;

/**
 * Either takes the temporary lock and starts its timer, or only cancels that timer.
 */
public final class TemporaryLockRunnable implements Runnable {
    public final KeepScreenOnManager manager;
    // 0 takes the temporary lock and starts its timer, any other value only cancels the timer
    private int mode;

    public TemporaryLockRunnable(KeepScreenOnManager keepscreenonmanager)
    {
        mode = 0;
        manager = keepscreenonmanager;
    }

    public TemporaryLockRunnable(KeepScreenOnManager keepscreenonmanager, byte[] marker)
    {
        mode = 1;
        manager = keepscreenonmanager;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
        case 0:
        {
            KeepScreenOnManager keepscreenonmanager = manager;
            // Adding the tag again while it is already held leaves one entry, because lockTags is
            // a set.
            keepscreenonmanager.lockTags.add("KEEP_SCREEN_ON_TEMPORARILY_LOCK");
            keepscreenonmanager.refreshDataSource();
            // Cancelling before submitting makes each call restart the full delay instead of
            // adding a second timer under the same key.
            keepscreenonmanager.store.cancelFuture("KEEP_SCREEN_ON_DATA_SERVICE_FUTURE_TIMER");
            // When the delay settles, the callback drops the temporary tag, unless a later call has
            // started a newer timer: the old one's cancellation then leaves the tag to the new one.
            keepscreenonmanager.temporaryTimer = keepscreenonmanager.store.submitDelayed(KeepScreenOnManager.TIMEOUT.toMillis(), "KEEP_SCREEN_ON_DATA_SERVICE_FUTURE_TIMER");
            jxt.f(keepscreenonmanager.temporaryTimer).b(new TemporaryLockCallback(keepscreenonmanager, keepscreenonmanager.temporaryTimer), keepscreenonmanager.executor);
            return;
        }
        default:
            manager.store.cancelFuture("KEEP_SCREEN_ON_DATA_SERVICE_FUTURE_TIMER");
            return;
        }
    }
}
