/*
 * Asynchronous night-mode exposure computation with two entry points; NightModeAeWrapper
 * implements both, and the second one uses its alternate AE provider.
 */
package unnamed;

public interface NightModeAeSource {
	ListenableFuture2<NightModeAeResult> computeNightModeAe(CameraImage aeFrame, CameraCaptureResult captureResult, CameraCharacteristics2 cameraInfoSource);

	ListenableFuture2<NightModeAeResult> computeNightModeAeNet(CameraImage aeFrame, CameraCaptureResult captureResult, CameraCharacteristics2 cameraInfoSource);
}
