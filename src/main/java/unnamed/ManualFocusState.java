/*
 * Focus state for a point chosen while no lock is held. Entering stores the point and arms the
 * chart's timeout, and a new point refocuses and rearms it. Leaving by any transition cancels the
 * "FOCUS" timer. A timeout resets focus, while a full unlock skips that because the chart already
 * reset it; both then notify the activity and return to auto. A lock moves to the touch state and
 * a focus reset moves to the tap state, each keeping the point.
 */
package unnamed;

import android.graphics.Point;

import java.util.Optional;

public final class ManualFocusState implements FocusState
{
	private Point point;
	final FocusStateChart chart;
    
	public ManualFocusState(FocusStateChart focusstatechart)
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
	    chart.stateMachine.goToWithParam(chart.touchState, point);
	}

	@Override
	public final void onFocusPoint(Point point1)
	{
	    point = point1;
	    chart.viewfinderController.get().focusAt(point);
	    chart.scheduleTimeout();
	}

	@Override
	public final void onTimeout()
	{
	   chart.viewfinderController.get().resetFocus();
	   Objects2.sendEvent(new LockTimeoutTask(), chart.activity);
	   chart.stateMachine.goTo(chart.autoFocusState);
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
	}

    @Override
    public final void onEnter(Object obj, int code)
    {
        point = (Point)obj;
        chart.scheduleTimeout();
    }

    @Override
    public final void onExit()
    {
        chart.timers.cancelFuture("FOCUS");
    }
    
    @Override
    public final void onStop()
    {
    }
}
