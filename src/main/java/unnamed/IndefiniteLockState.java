/*
 * Chart state that keeps the screen on for one lock tag. Entering stores the tag and posts the
 * acquiring LockTagRunnable, which adds the tag's name to the manager's lockTags and cancels the
 * temporary timer. Exiting posts the releasing runnable for the same name. An unlock with the
 * stored tag moves to the video state, a timeout moves to the temporary state, and other events
 * are ignored.
 */
package unnamed;

final class IndefiniteLockState implements KeepScreenOnState {
    private KeepScreenOnLockTag lockTag;
    final KeepScreenOnStateChart chart;

    public IndefiniteLockState(KeepScreenOnStateChart keepscreenonstatechart)
    {
        chart = keepscreenonstatechart;
    }

    @Override
    public final void onEnter(Object obj, int i)
    {
        // The entry parameter must be a KeepScreenOnLockTag, as VideoRecordingState2.onLock
        // supplies through goToWithParam; a null tag fails at name().
        KeepScreenOnLockTag keepscreenonlocktag = (KeepScreenOnLockTag)obj;
        lockTag = keepscreenonlocktag;
        DelayedAction delayedaction = chart.controller;
        String s = keepscreenonlocktag.name();
        // The chart's controller must be a KeepScreenOnManager, or this cast throws.
        KeepScreenOnManager keepscreenonmanager = (KeepScreenOnManager)delayedaction;
        keepscreenonmanager.post(new LockTagRunnable(keepscreenonmanager, s, null), "lockKeepScreenOnIndefinitely");
    }

    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void onEnter()
    {
    }

    @Override
    public final void onExit()
    {
        DelayedAction delayedaction = chart.controller;
        // Releases by name, the same string that onEnter added.
        String s = lockTag.name();
        KeepScreenOnManager keepscreenonmanager = (KeepScreenOnManager)delayedaction;
        keepscreenonmanager.post(new LockTagRunnable(keepscreenonmanager, s), "releaseKeepScreenOnIndefinitelyLock");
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
        KeepScreenOnStateChart keepscreenonstatechart = chart;
        keepscreenonstatechart.chart.goTo(keepscreenonstatechart.temporaryState);
    }

    @Override
    public final void onUnlock(KeepScreenOnLockTag keepscreenonlocktag)
    {
        // A different tag is only logged, and the state stays as it is.
        if (!lockTag.equals(keepscreenonlocktag))
        {
            KeepScreenOnStateChart.logger.c().D("com/google/android/apps/cameralite/uistate/screendisplay/KeepScreenOnStateChart$KeepScreenOnIndefinitely", "unlockAllowTimeouts", 179, "KeepScreenOnStateChart.java").x("releaseLockTag %s is not the same with the initialLockTag %s.", keepscreenonlocktag, lockTag);
            return;
        } else
        {
            KeepScreenOnStateChart keepscreenonstatechart = chart;
            keepscreenonstatechart.chart.goTo(keepscreenonstatechart.videoState);
            return;
        }
    }
}
