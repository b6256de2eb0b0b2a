/*
 * Chart state that keeps the screen on for the temporary period. Both entry callbacks call
 * controller.execute(), which in KeepScreenOnManager posts the temporary lock, replaces any
 * pending timer and starts a new five-minute one. A lock event moves to the indefinite state
 * carrying the tag, a timeout moves to the temporary state, and other events are ignored.
 */
package unnamed;

final class VideoRecordingState2 implements KeepScreenOnState {
    final KeepScreenOnStateChart chart;

    public VideoRecordingState2(KeepScreenOnStateChart keepscreenonstatechart)
    {
        chart = keepscreenonstatechart;
    }

    @Override
    public final void onEnter(Object obj, int i)
    {
        Void void1 = (Void)obj;
        chart.controller.execute();
    }

    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void onEnter()
    {
        chart.controller.execute();
    }

    @Override
    public final void onExit()
    {
    }

    @Override
    public final void onLock(KeepScreenOnLockTag keepscreenonlocktag)
    {
        KeepScreenOnStateChart keepscreenonstatechart = chart;
        keepscreenonstatechart.chart.goToWithParam(keepscreenonstatechart.indefiniteState, keepscreenonlocktag);
    }

    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onTimeout()
    {
        KeepScreenOnStateChart keepscreenonstatechart = chart;
        keepscreenonstatechart.chart.goTo(keepscreenonstatechart.temporaryState);
    }

    @Override
    public final void onUnlock(KeepScreenOnLockTag keepscreenonlocktag)
    {
    }
}
