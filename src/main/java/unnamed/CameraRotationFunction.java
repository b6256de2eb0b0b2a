/*
 * Computes a rotation in degrees in one of two modes. sensorRotation asks CaptureCommandUtils,
 * using the device characteristics. fixedRotation ignores the characteristics and adds 90 degrees.
 */
package unnamed;

public final class CameraRotationFunction implements FrameSizeCalculator {
  public static final CameraRotationFunction sensorRotation;
  public static final CameraRotationFunction fixedRotation;
  private int mode;

  private CameraRotationFunction() {
  }

  /**
   * The null byte[] argument only selects this constructor, which sets mode 1 and so routes to the
   * default branch.
   */
  private CameraRotationFunction(final byte[] array) {
    this.mode = 1;
  }

  @Override
  public final int calculateSize(final DeviceCharacteristics deviceCharacteristics, final int n) {
    switch (this.mode) {
      default: {
        return CaptureCommandUtils.getRotationDegrees(deviceCharacteristics, n);
      }
      case 0: {
        // For non-negative input this wraps into 0..359: 90 gives 180 and 270 gives 0.
        return (n + 90) % 360;
      }
    }
  }

  static {
    sensorRotation = new CameraRotationFunction(null);
    fixedRotation = new CameraRotationFunction();
  }
}
