/*
 * Declares the single method returning a jfr keyed by DeviceOrientation.
 */
package unnamed;

public interface RotationKeyProvider {
  jfr<DeviceOrientation, Object> getOrientationKey();
}
