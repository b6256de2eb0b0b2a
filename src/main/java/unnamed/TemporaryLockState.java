/*
 * Chart state entered from the video and indefinite states on timeout. Entering posts
 * TemporaryLockRunnable in its second form, which only cancels the pending temporary timer and
 * adds no tag. onCancel moves to the video state, and every other event is ignored.
 */
package unnamed;

final class TemporaryLockState implements KeepScreenOnState {
    final KeepScreenOnStateChart chart;

    public TemporaryLockState(KeepScreenOnStateChart chart)
    {
        this.chart = chart;
    }

    @Override
    public final void onEnter(Object obj, int i)
    {
        Void void1 = (Void)obj;
        // The chart's controller must be a KeepScreenOnManager, or this cast throws.
        obj = (KeepScreenOnManager)chart.controller;
        ((KeepScreenOnManager) (obj)).post(new TemporaryLockRunnable(((KeepScreenOnManager) (obj)), null), "cancelTemporaryDelayAndTryAllowScreenToSleep");
    }

    @Override
    public final void onCancel()
    {
        KeepScreenOnStateChart keepscreenonstatechart = chart;
        keepscreenonstatechart.chart.goTo(keepscreenonstatechart.videoState);
    }

    @Override
    public final void onEnter()
    {
    }

    @Override
    public final void onExit()
    {
    }

    @Override
    public final void onLock(KeepScreenOnLockTag keepscreenonlocktag)
    {
    }

    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onTimeout()
    {
    }

    @Override
    public final void onUnlock(KeepScreenOnLockTag keepscreenonlocktag)
    {
    }
}
