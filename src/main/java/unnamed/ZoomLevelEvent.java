package unnamed;

/** Passes a zoom level to a {@link ZoomStateCallback}, either as a touch or as an adjustment. */
public final class ZoomLevelEvent implements ii {
  public final float zoomLevel;
  private int kind;

  public ZoomLevelEvent(float zoomLevel) {
    this.zoomLevel = zoomLevel;
  }

  /**
   * The marker is never read. A typed null only selects this constructor, which sets kind 1.
   */
  public ZoomLevelEvent(float zoomLevel, byte[] marker) {
    kind = 1;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Kind 0 calls onTouched, and every other kind calls onAdjusted.
   */
  @Override
  public final void a(Object o) {
    switch (kind) {
      case 0:
        {
          ((ZoomStateCallback) o).onTouched(zoomLevel);
          return;
        }
      default:
        {
          ((ZoomStateCallback) o).onAdjusted(zoomLevel);
          return;
        }
    }
  }
}
