/*
 * Transitional state used while the viewfinder's focus is reset. Entering stores the optional
 * point and resets focus, and onResetDone picks the next state. New focus points and lock events
 * are ignored meanwhile. The chart still updates heldLocks, though, so the lock check below sees
 * them.
 */
package unnamed;

import android.graphics.Point;

import java.util.Optional;

public final class TapFocusState implements FocusState  
{
    private Optional<Point> tapPoint;
    final FocusStateChart chart;
        
    public TapFocusState(FocusStateChart focusstatechart)
    {
        chart = focusstatechart;
    }

    @Override
    public final void onResetFocus()
    {
    }

    @Override
    public final void onResetDone()
    {
        // AutoFocusState enters with Optional.empty(), so this comes straight back to auto.
        // ManualFocusState enters with its point, so with no lock held this returns to manual at
        // that point, whose onEnter rearms the timeout.
        if (!tapPoint.isPresent())
        {
            chart.stateMachine.goTo(chart.autoFocusState);
            return;
        }
        if (chart.heldLocks.isEmpty())
        {
            chart.viewfinderController.get().focusAt(tapPoint.get());
            chart.stateMachine.goToWithParam(chart.manualFocusState, tapPoint.get());
            return;
        }
        chart.viewfinderController.get().focusAt(tapPoint.get());
        chart.stateMachine.goToWithParam(chart.touchState, tapPoint.get());
    }

    @Override
    public final void onLock()
    {
    }

    @Override
    public final void onFocusPoint(Point point)
    {
    }    

    @Override
    public final void onTimeout()
    {
    }

    @Override
    public final void onUnlockAll()
    {
        // The activity is notified only when a point was being refocused.
        if (tapPoint.isPresent())
            Objects2.sendEvent(new LockTimeoutTask(), chart.activity);
        chart.stateMachine.goTo(chart.autoFocusState);
    }

    @Override
    public final void onUnlock()
    {
    }

    @Override
    public final void onEnter(Object obj, int code)
    {
        tapPoint = (Optional)obj;
        chart.viewfinderController.get().resetFocus();
    }

    @Override
    public final void onExit()
    {
    }

    @Override
    public final void onStop()
    {
    }
}
