/*
 * Contract for computing an AeResult asynchronously from one frame, its capture result and the
 * camera characteristics.
 */
package unnamed;

public interface AeResultProvider {
	ListenableFuture2<AeResult> computeAeResult(CameraImage frame, CameraCaptureResult cameraCaptureResult, CameraCharacteristics2 cameraInfoSource);
}
