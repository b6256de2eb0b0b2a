package unnamed;

/** Receives each layout that the layout helper computes. */
public interface LayoutAdjustmentCallback {
  void onLayoutAdjusted(LayoutAdjustment adjustment);
}
