package unnamed;

/** The sizes, in pixels, of a selection's handles: vertical and side handle widths, and the vertical offset. */
public final class SelectionHandleMetrics {
  public final int verticalHandleWidth;
  public final int sideHandleWidth;
  public final int verticalOffset;

  public SelectionHandleMetrics(int verticalHandleWidth, int sideHandleWidth, int verticalOffset) {
    this.verticalHandleWidth = verticalHandleWidth;
    this.sideHandleWidth = sideHandleWidth;
    this.verticalOffset = verticalOffset;
  }
}
