/*
 * Takes a FrameHandle, acquires its image, registers that image for closing on the command's
 * blocking executor, and runs one of the command's two Night Mode AE computations on it.
 * isNightMode picks the AE-net variant when true and the plain computation when false.
 */
package unnamed;

// Runs Night Mode AE on a captured frame.
public final class NightModeFrameCaptureTask implements kru {
    public final NightModeBurstCaptureCommand command;
    public final boolean isNightMode;

    public NightModeFrameCaptureTask(NightModeBurstCaptureCommand command, boolean isNightMode) {
	this.command = command;
	this.isNightMode = isNightMode;
    }

    @Override
    public final ksh a(ksd transformContext, Object input) {
	NightModeBurstCaptureCommand command = this.command;
	boolean isNightMode = this.isNightMode;
	FrameHandle frameHandle = (FrameHandle) input;
	// A null image throws NullPointerException at getClass(). Otherwise the image is registered
	// for closing before AE runs, so it is already registered if the AE call throws.
	CameraImage cameraImage = frameHandle.acquireImage();
	cameraImage.getClass();
	transformContext.a(new ImageCloseable(cameraImage, (char[]) null), command.blockingExecutor);
	CameraCaptureResult frameResult = frameHandle.imageInfo;
	// The AE result is computed synchronously inside this call, using the frame's capture result
	// and the command's characteristics, and then wrapped with ksh.f.
	return ksh.f(isNightMode
		       ? command.aeController.computeNightModeAeNet(cameraImage, frameResult, command.cameraCharacteristics)
		       : command.aeController.computeNightModeAe(cameraImage, frameResult, command.cameraCharacteristics));
    }
}
