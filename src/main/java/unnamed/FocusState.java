package unnamed;

import android.graphics.Point;

public interface FocusState<P> extends StateHandler<P>
{
	public void onReset();

	public void onResetDone();

	public void onLock();

	public void onFocusPoint(Point point);
	
	public void onTimeout();

	public void onUnlockAll();

	public void onUnlock();

	public void onStop();
}
