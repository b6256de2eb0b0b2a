package unnamed;

/**
 * The request builder that a lock request hands out for 3A: besides outputs and parameters it
 * takes the 3A fields that the flash strategies set. aeLock and afLock are 1 to lock AE and to
 * trigger the AF lock; flashMode is the AE mode (1 is on, with no auto flash) and torchMode the
 * flash mode (2 is the torch), each applied only once set.
 */
public final class FlashRequestBuilder extends CaptureRequestBuilder {
  public int aeLock;
  public int afLock;
  public int flashMode = -1;
  public int torchMode = -1;

  @Override
  public CaptureRequest build() {
    if (flashMode >= 0) {
      setRequestValue(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, flashMode);
    }
    if (torchMode >= 0) {
      setRequestValue(android.hardware.camera2.CaptureRequest.FLASH_MODE, torchMode);
    }
    if (aeLock == 1) {
      setRequestValue(android.hardware.camera2.CaptureRequest.CONTROL_AE_LOCK, true);
    }
    if (afLock == 1) {
      setRequestValue(android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER,
          android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER_START);
    }
    return super.build();
  }
}
