/*
 * Adds or removes one tag name in the manager's lockTags and then refreshes the data source. The
 * acquiring form also cancels the future kept under "KEEP_SCREEN_ON_DATA_SERVICE_FUTURE_TIMER".
 * Because lockTags is a set, adding "VIDEO_RECORDING" twice leaves one entry, and a single release
 * clears it.
 */
package unnamed;

public final class LockTagRunnable implements Runnable {
    public final KeepScreenOnManager manager;
    public final String lockTag;
    // 0 releases the lock tag, any other value acquires it
    private int mode;

    public LockTagRunnable(KeepScreenOnManager keepscreenonmanager, String s)
    {
        mode = 0;
        manager = keepscreenonmanager;
        lockTag = s;
    }

    public LockTagRunnable(KeepScreenOnManager keepscreenonmanager, String s, byte[] marker)
    {
        mode = 1;
        manager = keepscreenonmanager;
        lockTag = s;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
        case 0:
        {
            KeepScreenOnManager keepscreenonmanager = manager;
            String s = lockTag;
            // Removing a name that is not in the set changes nothing, but the refresh still runs.
            keepscreenonmanager.lockTags.remove(s);
            keepscreenonmanager.refreshDataSource();
            return;
        }
        default:
        {
            KeepScreenOnManager keepscreenonmanager = manager;
            String s = lockTag;
            keepscreenonmanager.lockTags.add(s);
            keepscreenonmanager.store.cancelFuture("KEEP_SCREEN_ON_DATA_SERVICE_FUTURE_TIMER");
            keepscreenonmanager.refreshDataSource();
            return;
        }
        }
    }
}
