/*
 * Declares the toolbar operations: showing, hiding and querying the overflow menu, collapsing an
 * expanded action view, dismissing popups, and setting the menu with its callback, the window
 * callback, titles, icons and display options.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.Window;

public abstract interface DecorToolbar
{
  public abstract boolean canShowOverflowMenu();
  
  public abstract void collapseActionView();
  
  public abstract void dismissPopupMenus();
  
  public abstract boolean hasExpandedActionView();
  
  public abstract boolean hasOverflowMenu();
  
  public abstract boolean isOverflowMenuShowing();
  
  public abstract void setIcon(int iconResId);
  
  public abstract void setMenu(Menu menu, MenuCallback2 callback);
  
  public abstract void setWindowCallback(Window.Callback callback);
  
  public abstract void setWindowTitle(CharSequence title);
  
  /**
   * Showing and hiding the overflow menu each return a boolean, whose meaning is left to
   * implementations.
   */
  public abstract boolean showOverflowMenu();

  public abstract boolean hideOverflowMenu();

  public abstract Context getContext();

  public abstract void setTitle(CharSequence title);

  public abstract void setNavigationIcon(Drawable icon);

  public abstract void setDisplayOptions(int options);
}
