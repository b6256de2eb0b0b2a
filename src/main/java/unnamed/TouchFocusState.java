/*
 * Focus state for a point, entered while a lock is held. New points refocus the viewfinder without
 * arming any timeout. Releasing a lock moves to the manual state only once heldLocks is empty,
 * which works because the chart removes the tag before sending onUnlock. A full unlock notifies
 * the activity and returns to auto, and a focus reset goes to the tap state with the current
 * point.
 */
package unnamed;

import android.graphics.Point;

import java.util.Optional;

public final class TouchFocusState implements FocusState
{
	private Point point;
    final FocusStateChart chart;
    
	public TouchFocusState(FocusStateChart focusstatechart)
	{
	    chart = focusstatechart;
	}

	@Override
	public final void onResetFocus()
	{
	    chart.stateMachine.goToWithParam(chart.tapState, Optional.of(point));
	}

	@Override
	public final void onResetDone()
	{
	}

	@Override
    public final void onLock()
	{
	}

	@Override
	public final void onFocusPoint(Point point1)
	{
	    point = point1;
	    chart.viewfinderController.get().focusAt(point);
	}

	@Override
	public final void onTimeout()
	{
	}
    
	@Override
	public final void onUnlockAll()
	{
	    Objects2.sendEvent(new LockTimeoutTask(), chart.activity);
	    chart.stateMachine.goTo(chart.autoFocusState);
	}

	@Override
	public final void onUnlock()
	{
	    if (chart.heldLocks.isEmpty())
	        chart.stateMachine.goToWithParam(chart.manualFocusState, point);
	}

    @Override
    public final void onEnter(Object obj, int code)
    {
        point = (Point)obj;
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
