/*
 * A View that starts GONE, always measures itself as 0×0 and draws nothing, so it takes no layout
 * space.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class HiddenView extends View {

  public HiddenView(Context context) {
    super(context);
    // This goes through super because the override below discards every later setVisibility call,
    // including calls from this class.
    super.setVisibility(GONE);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  @Override
  public final void setVisibility(int visibility) {}

  @Override
  public final void draw(Canvas canvas) {}
}
