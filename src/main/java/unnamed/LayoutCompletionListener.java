/*
 * One-shot global layout listener that opens the spinner's popup once layout has run, unless it is
 * already showing. It then unregisters itself, so later layout passes do not reopen the popup.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class LayoutCompletionListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final DropdownSpinner view;

	@Override
	public final void onGlobalLayout() {
		if (!this.view.popup.isShowing()) {
			this.view.showPopup();
		}
		final ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
		if (viewTreeObserver != null) {
			viewTreeObserver.removeOnGlobalLayoutListener(this);
		}
	}

	public LayoutCompletionListener(final DropdownSpinner view) {
		this.view = view;
	}
}
