/*
 * Adjusts an AppCompat delegate's action mode bar and status guard each time window insets are
 * applied, then hands the insets on to the view's default handling. While the action mode view is
 * shown, its top, left and right margins follow the system insets as adjusted by the sub-decor,
 * and the status guard is created or resized to span the top margin. When action mode does not
 * overlay content and a guard exists, the top inset is consumed before the insets are passed on.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.ActionBarContextView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class InsetsListener implements OnApplyWindowInsetsListener {

  final AppCompatDelegateImpl delegate;

  public InsetsListener(AppCompatDelegateImpl delegate) {
    this.delegate = delegate;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
    AppCompatDelegateImpl delegate = this.delegate;
    // newTop starts equal to originalTop and can only be set to 0. The final comparison with
    // originalTop decides whether modified insets are sent.
    int newTop = windowInsetsCompat.getSystemWindowInsetTop();
    ActionBarContextView actionBarContextView = delegate.mActionModeView;
    boolean showStatusGuard;
    if (actionBarContextView != null && actionBarContextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.mActionModeView.getLayoutParams();
      boolean marginsChanged;
      if (delegate.mActionModeView.isShown()) {
        // Both scratch rects are made on the first shown pass and reused on every later call.
        if (delegate.mTempRect1 == null) {
          delegate.mTempRect1 = new Rect();
          delegate.mTempRect2 = new Rect();
        }
        Rect rect1 = delegate.mTempRect1;
        Rect rect2 = delegate.mTempRect2;
        rect1.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(),
            windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        ViewGroup subDecor = delegate.mSubDecor;
        if (ViewUtils.sComputeFitSystemWindowsMethod != null) {
          try {
            // The reflective computeFitSystemWindows call may rewrite rect1 with the insets as the
            // sub-decor sees them. If the method is unavailable or the call throws, rect1 keeps
            // the raw insets.
            ViewUtils.sComputeFitSystemWindowsMethod.invoke(subDecor, rect1, rect2);
          } catch (Exception exception) {
            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", exception);
          }
        }
        int top = rect1.top;
        int left = rect1.left;
        int right = rect1.right;
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(delegate.mSubDecor);
        int rootLeft = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetLeft();
        int rootRight = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetRight();
        // The margins are written, and setLayoutParams is later called, only when one of the three
        // values differs.
        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
            && marginLayoutParams.rightMargin == right) {
          marginsChanged = false;
        } else {
          marginLayoutParams.topMargin = top;
          marginLayoutParams.leftMargin = left;
          marginLayoutParams.rightMargin = right;
          marginsChanged = true;
        }
        // The status guard is a view behind the status bar that covers the area above the action mode bar.
        if (top > 0 && delegate.mStatusGuard == null) {
          // A new guard starts with visibility 8, takes the action mode bar's top margin as its
          // height and uses the root insets as its side margins. For example, a top of 63 gives a
          // guard 63 tall.
          delegate.mStatusGuard = new View(delegate.mContext);
          delegate.mStatusGuard.setVisibility(8);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1,
              marginLayoutParams.topMargin, 51);
          layoutParams.leftMargin = rootLeft;
          layoutParams.rightMargin = rootRight;
          delegate.mSubDecor.addView(delegate.mStatusGuard, -1, layoutParams);
        } else if (delegate.mStatusGuard != null) {
          ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) delegate.mStatusGuard
              .getLayoutParams();
          // An existing guard is updated only when its height or side margins are out of date.
          if (marginLayoutParams1.height != marginLayoutParams.topMargin ||
              marginLayoutParams1.leftMargin != rootLeft || marginLayoutParams1.rightMargin != rootRight) {
            marginLayoutParams1.height = marginLayoutParams.topMargin;
            marginLayoutParams1.leftMargin = rootLeft;
            marginLayoutParams1.rightMargin = rootRight;
            delegate.mStatusGuard.setLayoutParams(marginLayoutParams1);
          }
        }
        showStatusGuard = delegate.mStatusGuard != null;
        // The background is picked only while the guard is not visible. Bit 0x2000 of the system
        // UI visibility chooses between the two color resources.
        if (showStatusGuard && delegate.mStatusGuard.getVisibility() != 0) {
          View view1 = delegate.mStatusGuard;
          view1.setBackgroundColor((ViewCompat.getWindowSystemUiVisibility(view1) & 0x2000) != 0
              ? NavViewUtils.colorOf(delegate.mContext, 2131099654)
              : NavViewUtils.colorOf(delegate.mContext, 2131099653));
        }
        if (!delegate.mOverlayActionMode && showStatusGuard) {
          newTop = 0;
        }
      } else {
        // When the bar is hidden, only the top margin is reset to 0. Left and right keep their
        // values, and the guard is hidden further down.
        if (marginLayoutParams.topMargin != 0) {
          marginLayoutParams.topMargin = 0;
          marginsChanged = true;
        } else {
          marginsChanged = false;
        }
        showStatusGuard = false;
      }
      if (marginsChanged) {
        delegate.mActionModeView.setLayoutParams(marginLayoutParams);
      }
    } else {
      showStatusGuard = false;
    }
    View statusGuard = delegate.mStatusGuard;
    if (statusGuard != null) {
      statusGuard.setVisibility(showStatusGuard ? 0 : 8);
    }
    // Example: with a top inset of 63, a guard present and no overlay, newTop is 0 and the view
    // receives the same insets with a top of 0.
    return ViewCompat.onApplyWindowInsets(view, (originalTop != newTop)
        ? windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), newTop,
            windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom())
        : windowInsetsCompat);
  }
}
