package unnamed;

/**
 * A {@link Function2} which updates the device orientation in a {@link ParamsHolder}.
 */
public final class OrientationUpdate implements Function2 {
  public final DeviceOrientation orientation;

  public OrientationUpdate(DeviceOrientation orientation) {
    this.orientation = orientation;
  }

  /**
   * Copies the model through its builder and changes only the orientation; the input model is not
   * modified.
   */
  @Override
  public final Object apply(Object viewModel) {
    DeviceOrientation orientation = this.orientation;
    ParamsBuilder builder = ((ParamsHolder) viewModel).toBuilder();
    builder.setOrientation(orientation);
    return builder.build();
  }
}
