/*
 * Turns an HdrAeResult into a FactorizedHdrAeResult, factorizing it against the capture result
 * held in the dependencies' metadata field. The byte[] constructor selects variant 1, but both
 * switch branches run the same calculation, so the choice of constructor does not change the
 * result.
 */
package unnamed;

/** Takes a HdrAeResult and transforms it to a FactorizedHdrAeResult. */
public final class HdrAeResultTransform implements Function2 {
  public final CaptureData dependencies;
  public final CameraCharacteristics2 cameraCharacteristics;
  /**
   * Set to 0 by the two-argument constructor and 1 by the byte[] one.
   */
  private int variant;

  public HdrAeResultTransform(
      CaptureData dependencies, CameraCharacteristics2 cameraCharacteristics) {
    this.dependencies = dependencies;
    this.cameraCharacteristics = cameraCharacteristics;
  }

  public HdrAeResultTransform(
      CaptureData dependencies, CameraCharacteristics2 cameraCharacteristics, byte[] marker) {
    variant = 1;
    this.dependencies = dependencies;
    this.cameraCharacteristics = cameraCharacteristics;
  }

  @Override
  public final Object apply(Object input) {
    // Any input that is not an HdrAeResult fails the cast with a ClassCastException.
    switch (variant) {
      case 0:
        {
          CaptureData dependencies = this.dependencies;
          CameraCharacteristics2 cameraCharacteristics = this.cameraCharacteristics;
          return FactorizedHdrAeCalculator.calculate((HdrAeResult) input, dependencies.metadata, cameraCharacteristics);
        }
      default:
        {
          CaptureData dependencies = this.dependencies;
          CameraCharacteristics2 cameraCharacteristics = this.cameraCharacteristics;
          return FactorizedHdrAeCalculator.calculate((HdrAeResult) input, dependencies.metadata, cameraCharacteristics);
        }
    }
  }
}
