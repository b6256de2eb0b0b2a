/*
 * Records the vertical positions of two views and of the flash button, truncated to int, at
 * construction; enabled starts false.
 */
package unnamed;

import android.view.View;

public final class ViewPositions {
  public final CaptureFragmentManager manager;
  public boolean enabled = false;
  public int view1Y;

  public int viewY;
  public int buttonY;

  public ViewPositions(CaptureFragmentManager manager, View view, View view1) {
    this.manager=manager;
    viewY = (int) view.getY();
    // Throws NullPointerException if view has no descendant with id flash_button.
    buttonY = (int) view.findViewById(R.id.flash_button).getY();
    this.view1Y = (int) view1.getY();
  }
}
