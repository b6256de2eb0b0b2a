package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Two drawable layers shown by one view; redraw invalidates that view. */
final class CrossfadeHost {
  final View view;
  final Drawable firstLayer;
  final Drawable secondLayer;

  public CrossfadeHost(View view, Drawable firstLayer, Drawable secondLayer) {
    this.view = view;
    this.firstLayer = firstLayer;
    this.secondLayer = secondLayer;
  }

  final void redraw() {
    view.invalidate();
  }
}
