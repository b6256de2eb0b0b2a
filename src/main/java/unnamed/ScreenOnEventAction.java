/*
 * Consumer that forwards one no-argument event to a KeepScreenOnState passed as an Object.
 * lockInstance is built through the byte[] constructor, so it forwards onCancel; releaseInstance
 * forwards onEnter. The two shared instances hold no state besides mode.
 */
package unnamed;

public final class ScreenOnEventAction implements Consumer2 {
    public static final ScreenOnEventAction lockInstance;
    public static final ScreenOnEventAction releaseInstance;
    // 0 forwards onEnter, any other value forwards onCancel
    private int mode;

    static {
        lockInstance = new ScreenOnEventAction(null);
        releaseInstance = new ScreenOnEventAction();
    }

    private ScreenOnEventAction()
    {
        mode = 0;
    }

    private ScreenOnEventAction(byte[] marker)
    {
        mode = 1;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (mode)
        {
        case 0:
            ((KeepScreenOnState) (obj)).onEnter();
            return;
        default:
            ((KeepScreenOnState) (obj)).onCancel();
            return;
        }
    }
}
