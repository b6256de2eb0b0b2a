/*
 * Supplies the current orientation as a future; DeviceOrientationTracker implements it.
 */
package unnamed;

public interface RotationSource {
  ListenableFuture2<DeviceOrientation> getOrientation();
}
