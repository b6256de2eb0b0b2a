package unnamed;

import android.graphics.Point;

public interface FocusState<P> extends StateHandler<P>
{
	/** The state machine's transition hook, not a focus event: focus states have nothing to reset then. */
	@Override
	default void onReset() {}

	/** The focus is to be reset; onResetDone follows once it is. */
	public void onResetFocus();

	public void onResetDone();

	public void onLock();

	public void onFocusPoint(Point point);
	
	public void onTimeout();

	public void onUnlockAll();

	public void onUnlock();

	public void onStop();
}
