/*
 * The focus state the chart starts in, where the camera focuses on its own. A new focus point aims
 * the viewfinder there and hands over to the manual state, or to the touch state when any lock is
 * held. A focus reset goes to the tap state with no point, and that state comes back here once the
 * reset is done. Every other event is ignored.
 */
package unnamed;

import android.graphics.Point;

import java.util.Optional;

public final class AutoFocusState implements FocusState 
{
	final FocusStateChart chart;

    public AutoFocusState(FocusStateChart focusstatechart)
    {
        chart = focusstatechart;
    }

    @Override
    public final void onResetFocus()
    {
        chart.stateMachine.goToWithParam(chart.tapState, Optional.empty());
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
    public final void onFocusPoint(Point point)
    {
        chart.viewfinderController.get().focusAt(point);
        if (chart.heldLocks.isEmpty())
            chart.stateMachine.goToWithParam(chart.manualFocusState, point);
        else
            chart.stateMachine.goToWithParam(chart.touchState, point);
    }

    @Override
    public final void onTimeout()
    {
    }

    @Override
    public final void onUnlockAll()
    {
    }

    @Override
    public final void onUnlock()
    {
    }
    
    @Override
    public final void onEnter(Object obj, int code)
    {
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
