package unnamed;

/** Sets a zoom level on a {@link SliderLayoutViewModel}. */
public final class ZoomLevelCommand implements kah {
  public final float zoomLevel;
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
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
      case 1:
        {
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
      case 2:
        {
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
      case 3:
        {
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
      case 4:
        {
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
      default:
        {
          SliderLayoutViewModelBuilder builder = ((SliderLayoutViewModel) o).toBuilder();
          builder.setZoomLevel(zoomLevel);
          return builder.build();
        }
    }
  }
}
