/*
 * Consumer that carries a KeepScreenOnLockTag to a KeepScreenOnState passed as an Object. The
 * one-argument constructor leaves mode at 0 and forwards onUnlock; the byte[] constructor sets
 * mode to 1 and forwards onLock. Passing anything that is not a KeepScreenOnState throws
 * ClassCastException.
 */
package unnamed;

public final class LockTagAction implements Consumer2 {
    public final KeepScreenOnLockTag lockTag;
    // 0 forwards an unlock, any other value forwards a lock
    private int mode;

    public LockTagAction(KeepScreenOnLockTag lockTag)
    {
        this.lockTag = lockTag;
    }

    public LockTagAction(KeepScreenOnLockTag lockTag, byte[] marker)
    {
        mode = 1;
        this.lockTag = lockTag;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (mode)
        {
        case 0:
        {
            KeepScreenOnLockTag keepscreenonlocktag1 = lockTag;
            ((KeepScreenOnState) (obj)).onUnlock(keepscreenonlocktag1);
            return;
        }
        default:
        {
            KeepScreenOnLockTag keepscreenonlocktag = lockTag;
            ((KeepScreenOnState) (obj)).onLock(keepscreenonlocktag);
            return;
        }
        }
    }
}
