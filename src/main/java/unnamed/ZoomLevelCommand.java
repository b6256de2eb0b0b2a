/*
 * Carries a zoom level to apply to a ParamsHolder. a(Object) casts its argument to ParamsHolder,
 * copies it through toBuilder, sets the zoom factor and returns the built result. The constructor
 * overloads differ only in the type of a marker argument, which is never read and may be null.
 * Each one sets kind to a fixed number from 0 to 5, and the switch in a has one branch per kind,
 * all with the same body.
 */
package unnamed;

/** Sets a zoom level on a {@link ParamsHolder}. */
public final class ZoomLevelCommand implements kah {
  public final float zoomLevel;
  /**
   * Stays 0 unless a marker constructor sets it; for example, the short[] overload gives 3 and the
   * int[] overload gives 4, which is not the order they are declared in.
   */
  private int kind;

  public ZoomLevelCommand(float zoomLevel) {
    this.zoomLevel = zoomLevel;
  }

  public ZoomLevelCommand(float zoomLevel, byte[] marker) {
    kind = 1;
    this.zoomLevel = zoomLevel;
  }

  public ZoomLevelCommand(float zoomLevel, char[] marker) {
    kind = 2;
    this.zoomLevel = zoomLevel;
  }

  public ZoomLevelCommand(float zoomLevel, int[] marker) {
    kind = 4;
    this.zoomLevel = zoomLevel;
  }

  public ZoomLevelCommand(float zoomLevel, short[] marker) {
    kind = 3;
    this.zoomLevel = zoomLevel;
  }

  public ZoomLevelCommand(float zoomLevel, boolean[] marker) {
    kind = 5;
    this.zoomLevel = zoomLevel;
  }

  @Override
  public final Object a(Object o) {
    switch (kind) {
      case 0:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
      case 1:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
      case 2:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
      case 3:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
      case 4:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
      // Reached for kind 5, set by the boolean[] constructor.
      default:
        {
          ParamsBuilder builder = ((ParamsHolder) o).toBuilder();
          builder.setZoomFactor(zoomLevel);
          return builder.build();
        }
    }
  }
}
