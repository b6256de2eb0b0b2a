/*
 * Holds two uzm-typed handles, one for a CameraFacingPolicy and one for a CameraEventListener,
 * assigned once in the constructor and never replaced.
 */
package unnamed;

public final class CaptureInputs {
  public final uzm<CameraFacingPolicy> cameraFacingPolicyProvider;
  public final uzm<CameraEventListener> cameraEventListenerProvider;

  public CaptureInputs(
      uzm<CameraFacingPolicy> cameraFacingPolicyProvider,
      uzm<CameraEventListener> cameraEventListenerProvider) {
    this.cameraFacingPolicyProvider = cameraFacingPolicyProvider;
    this.cameraEventListenerProvider = cameraEventListenerProvider;
  }
}
