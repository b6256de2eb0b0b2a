/*
 * Turns a touch sequence into a click, or into a drag handed to the wrapped view. Once horizontal
 * movement passes the touch slop, the saved down event and every later event go through
 * LensResult2.dispatch. When long press is enabled, a ClickRunnable is posted on down. It is
 * cancelled on up, on cancel or when a drag starts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressTouchListener implements View.OnTouchListener {
	public final View view;
	public MotionEvent downEvent;
	public boolean dragging;
	public Runnable pendingLongPress;
	public final boolean longPressEnabled;

	public LongPressTouchListener(View view, boolean longPressEnabled) {
		this.view = view;
		this.longPressEnabled = longPressEnabled;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent motionEvent) {
		switch (motionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				dragging = false;
				// obtain makes a copy, because the framework reuses the original MotionEvent after
				// this callback returns.
				downEvent = MotionEvent.obtain(motionEvent);
				if (longPressEnabled) {
					ClickRunnable pendingLongPress = new ClickRunnable(v);
					// The delay is half the system long-press timeout; for example, a 400 ms
					// timeout schedules the runnable after 200 ms.
					v.postDelayed(pendingLongPress, ViewConfiguration.getLongPressTimeout() / 2);
					this.pendingLongPress = pendingLongPress;
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				if (pendingLongPress != null) {
					// The field is cleared before the callback is removed, so later events see
					// that no long press is pending.
					Runnable pendingLongPress = this.pendingLongPress;
					this.pendingLongPress = null;
					v.removeCallbacks(pendingLongPress);
				}
				// After a drag, up and cancel go to the target view, and dragging and downEvent
				// stay set until the next down.
				if (dragging) {
					return LensResult2.dispatch(view, motionEvent);
				} else {
					dragging = false;
					downEvent = null;
					// Cancel resets the state the same way as up but never performs a click.
					if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
						v.performClick();
					}
				}
				return true;
			}
			case MotionEvent.ACTION_MOVE: {
				if (dragging) {
					return LensResult2.dispatch(view, motionEvent);
				}
				// Once the horizontal movement passes the touch slop, the gesture is handed to the target view.
				MotionEvent downEvent = this.downEvent;
				if (downEvent != null) {
					float deltaX = Math.abs(downEvent.getX() - motionEvent.getX());
					if (deltaX > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
						if (pendingLongPress != null) {
							Runnable pendingLongPress = this.pendingLongPress;
							this.pendingLongPress = null;
							v.removeCallbacks(pendingLongPress);
						}
						// The saved down event is replayed first, so the target view receives the
						// whole gesture, starting from its down event.
						LensResult2.dispatch(view, downEvent);
						dragging = true;
					}
				}
				// Moves still inside the slop are forwarded as well, not swallowed.
				return LensResult2.dispatch(view, motionEvent);
			}
		}
		return false;
	}
}
