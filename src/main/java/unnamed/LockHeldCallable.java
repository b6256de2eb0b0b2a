/*
 * Reports whether any keep-screen-on tag is held. A lockTags set holding only "VIDEO_RECORDING"
 * gives true, and an empty set gives false; the boolean is wrapped through Futures2.p and
 * CameraCapabilities.f.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LockHeldCallable implements Callable<CameraCapabilities<Boolean>> {
    public final KeepScreenOnManager manager;

    public LockHeldCallable(KeepScreenOnManager keepscreenonmanager)
    {
        manager = keepscreenonmanager;
    }

    @Override
    public final CameraCapabilities<Boolean> call()
    {
        KeepScreenOnManager keepscreenonmanager = manager;
        boolean flag;
        if (!keepscreenonmanager.lockTags.isEmpty())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return CameraCapabilities.f(Futures2.p(Boolean.valueOf(flag)));
    }
}
