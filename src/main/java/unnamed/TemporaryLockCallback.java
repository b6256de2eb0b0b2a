package unnamed;

/**
 * Runs when the temporary timer settles. Success and failure both drop the temporary tag, so a
 * failed timer does not leave it held; a timer cancelled for a newer one drops nothing.
 */
final class TemporaryLockCallback implements kth {
    final KeepScreenOnManager manager;
    final ListenableFuture2<String> timer;

    public TemporaryLockCallback(KeepScreenOnManager keepscreenonmanager, ListenableFuture2<String> timer)
    {
        manager = keepscreenonmanager;
        this.timer = timer;
    }

    @Override
    public final void a(Throwable throwable)
    {
        KeepScreenOnManager keepscreenonmanager = manager;
        if (keepscreenonmanager.temporaryTimer != timer) {
            return;
        }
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
