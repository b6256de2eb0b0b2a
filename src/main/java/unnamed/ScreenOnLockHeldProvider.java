/*
 * Supplies the lock-held flag by handing a LockHeldCallable and the manager's executor to
 * CameraCapabilities.h, wrapped in a DataResult.
 */
package unnamed;

public final class ScreenOnLockHeldProvider implements Provider2 {
    public final KeepScreenOnManager manager;

    public ScreenOnLockHeldProvider(KeepScreenOnManager keepscreenonmanager)
    {
        manager = keepscreenonmanager;
    }

    @Override
    public final DataResult get()
    {
        KeepScreenOnManager keepscreenonmanager = manager;
        return DataResult.of(CameraCapabilities.h(new LockHeldCallable(keepscreenonmanager), keepscreenonmanager.executor));
    }
}
