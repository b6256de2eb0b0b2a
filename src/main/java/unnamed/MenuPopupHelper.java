/*
 * Creates and shows a menu popup anchored to a view. It picks one of two popup kinds on first use
 * and caches that popup. Callback and icon settings are stored here, copied into each new popup
 * and pushed to the live one when they change. onDismiss clears the cache and then notifies the
 * optional public dismiss listener, so the next show builds a fresh popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper
{
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public int gravity = Gravity.START;
    private final Context context;
    private final MenuBuilder menu;
    private final boolean overflowOnly;
    private final int popupStyleAttr;
    private MenuCallback2 callback;
    private MenuPopupBase popup;
    private boolean forceShowIcon;
    private final PopupWindow.OnDismissListener internalDismissListener = new PopupDismissBridge(this);

    public MenuPopupHelper(Context paramContext, MenuBuilder paramMenuBuilder, View paramView, boolean paramBoolean)
    {
        this(paramContext, paramMenuBuilder, paramView, paramBoolean, 2130968612);
    }

    public MenuPopupHelper(Context paramContext, MenuBuilder paramMenuBuilder, View paramView, boolean paramBoolean, int paramInt)
    {
        context = paramContext;
        menu = paramMenuBuilder;
        anchorView = paramView;
        overflowOnly = paramBoolean;
        popupStyleAttr = paramInt;
    }

    public final void dismiss()
    {
        if (isShowing())
            popup.dismiss();
    }

    public final MenuPopupBase getPopup()
    {
        if (popup == null)
        {
            // Uses the smaller side of the display's real size, so the choice does not depend on
            // orientation.
            Display localDisplay = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
            Point localPoint = new Point();
            localDisplay.getRealSize(localPoint);
            int i = Math.min(localPoint.x, localPoint.y);
            MenuPopupBase localPopup;
            // wide screens get the cascading variant
            if (i >= context.getResources().getDimensionPixelSize(2131165206))
                localPopup = new CascadingMenuPopup(context, anchorView, popupStyleAttr, overflowOnly);
            else
                localPopup = new StandardMenuPopup(context, menu, anchorView, popupStyleAttr, overflowOnly);
            // Both kinds get the menu, dismiss bridge, anchor, callback, icon flag and gravity
            // here; gravity is copied only at creation, so later changes reach only a new popup.
            localPopup.setMenu(menu);
            localPopup.setOnDismissListener(internalDismissListener);
            localPopup.setAnchorView(anchorView);
            localPopup.setCallback(callback);
            localPopup.setForceShowIcon(forceShowIcon);
            localPopup.setGravity(gravity);
            popup = localPopup;
            return localPopup;
        }
        return popup;
    }

    public final boolean isShowing()
    {
        return (popup != null) && (popup.isAttached());
    }

    protected void onDismiss()
    {
        // Dropping the popup makes the next getPopup build a new one.
        popup = null;
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public final void setForceShowIcon(boolean paramBoolean)
    {
        forceShowIcon = paramBoolean;
        if (popup != null)
            popup.setForceShowIcon(paramBoolean);
    }

    public final void setCallback(MenuCallback2 paramCallback)
    {
        callback = paramCallback;
        if (popup != null)
            popup.setCallback(paramCallback);
    }

    public final void show(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2)
    {
        MenuPopupBase localMenuPopupBase = getPopup();
        localMenuPopupBase.setShowTitle(paramBoolean2);
        if (paramBoolean1)
        {
            // right-aligned gravity anchors the popup at the view's right edge
            if ((Gravity.getAbsoluteGravity(gravity, ViewUtils.getLayoutDirection(anchorView)) & 0x7) == 5)
                paramInt1 -= anchorView.getWidth();
            localMenuPopupBase.setHorizontalOffset(paramInt1);
            localMenuPopupBase.setVerticalOffset(paramInt2);
            // Half of 48 dp in pixels frames a square touch area around the offset point. Example:
            // density 2 gives j = 48, so a point at (100, 50) gets bounds (52, 2, 148, 98).
            int j = (int)(48.0F * context.getResources().getDisplayMetrics().density / 2.0F);
            localMenuPopupBase.bounds = new Rect(paramInt1 - j, paramInt2 - j, paramInt1 + j, paramInt2 + j);
        }
        // Runs whether or not offsets were given; tryShow passes false, which leaves offsets and
        // bounds unset.
        localMenuPopupBase.refresh();
    }

    public final boolean tryShow()
    {
        // Returns true if already showing and false if there is no anchor; otherwise it shows
        // without offsets or title and returns true.
        if (isShowing())
            return true;
        if (anchorView == null)
            return false;
        show(0, 0, false, false);
        return true;
    }
}
