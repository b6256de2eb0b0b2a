package unnamed;

/** Data class for a zoom slider being moved. */
public abstract class ZoomSliderEvent implements Event2 {
  /**
   * Action codes are 1 start, 2 change and 3 stop. zoomFactor is already mapped from slider
   * progress.
   */
  public static ZoomSliderEvent of(int action, float zoomFactor) {
    return new ZoomSliderEventImpl(action, zoomFactor);
  }

  public abstract int getAction();

  public abstract float getZoomFactor();
}
