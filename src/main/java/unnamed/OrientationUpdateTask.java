/*
 * Writes a pushed pair of orientations into a RotationProvider and returns null. The first
 * constructor orientation becomes currentOrientation, and the old value moves to
 * previousOrientation only when the new one differs. The second is always stored as
 * lastDisplayOrientation.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class OrientationUpdateTask implements Callable {
  public final DeviceOrientation displayOrientation;
  public final DeviceOrientation orientation;
  public final RotationProvider provider;

  public OrientationUpdateTask(
      RotationProvider provider,
      DeviceOrientation deviceOrientation,
      DeviceOrientation displayOrientation) {
    this.provider = provider;
    this.orientation = deviceOrientation;
    this.displayOrientation = displayOrientation;
  }

  @Override
  public Object call() {
    RotationProvider provider = this.provider;
    DeviceOrientation deviceOrientation = this.orientation;
    DeviceOrientation displayOrientation = this.displayOrientation;

    DeviceOrientation current;
    current = provider.currentOrientation;
    // On the first update there is nothing to move, so previousOrientation keeps its CLOCKWISE_0
    // default.
    if (current == null) {
      provider.currentOrientation = deviceOrientation;
    } else if (!deviceOrientation.equals(current)) {
      provider.previousOrientation = provider.currentOrientation;
      provider.currentOrientation = deviceOrientation;
    }
    provider.lastDisplayOrientation = displayOrientation;
    return null;
  }
}
