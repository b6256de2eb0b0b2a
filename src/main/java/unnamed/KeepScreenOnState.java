/*
 * Adds five event callbacks to StateHandler; the three KeepScreenOnStateChart states implement
 * them, many as no-ops.
 */
package unnamed;

public interface KeepScreenOnState<P> extends StateHandler<P>
{
    public abstract void onCancel();

    public abstract void onEnter();

    public abstract void onLock(KeepScreenOnLockTag keepscreenonlocktag);

    public abstract void onTimeout();

    public abstract void onUnlock(KeepScreenOnLockTag keepscreenonlocktag);
}
