package unnamed;

/**
 * Runs when the temporary timer settles. Success and failure both drop the temporary tag, so a
 * failed timer does not leave it held.
 */
final class TemporaryLockCallback implements kth {
    final KeepScreenOnManager manager;

    public TemporaryLockCallback(KeepScreenOnManager keepscreenonmanager)
    {
        manager = keepscreenonmanager;
    }

    @Override
    public final void a(Throwable throwable)
    {
        KeepScreenOnManager keepscreenonmanager = manager;
        keepscreenonmanager.lockTags.remove("KEEP_SCREEN_ON_TEMPORARILY_LOCK");
        keepscreenonmanager.refreshDataSource();
    }

    @Override
    public final void b(Object obj)
    {
        String s = (String)obj;
        KeepScreenOnManager keepscreenonmanager = manager;
        keepscreenonmanager.lockTags.remove("KEEP_SCREEN_ON_TEMPORARILY_LOCK");
        keepscreenonmanager.refreshDataSource();
    }
}
