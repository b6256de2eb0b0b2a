package unnamed;

import android.view.View;

/**
 * Extends {@link androidx.core.view.NestedScrollingParent2} with a nested scroll callback that reports consumed pixels through an array.
 */
public interface NestedScrollHandler extends androidx.core.view.NestedScrollingParent2 {

  /**
   * Reports a nested scroll from a descendant.
   *
   * @param target The descendant child reporting this event.
   * @param type Type of interaction.
   * @param consumed A buffer receiving the pixels consumed by this parent.
   */
  void onNestedScroll(View target, int xStart, int yStart, int xEnd, int yEnd, int type, int[] consumed);
}
