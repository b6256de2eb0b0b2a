package unnamed;

import android.graphics.Point;

/** A tap on the viewfinder, handed to the focus chart's current state. */
public final class TapToFocusEvent implements Consumer2<FocusState<?>> {
  private final Point point;

  public TapToFocusEvent(Point point) {
    this.point = point;
  }

  @Override
  public final void accept(FocusState<?> state) {
    state.onFocusPoint(point);
  }
}
