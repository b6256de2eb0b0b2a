package unnamed;

import java.util.Set;

/**
 * The callbacks of one capture request, one method for each thing the camera reports. Each does
 * nothing unless a subclass overrides it, so a listener overrides only what it needs.
 */
public abstract class CaptureCallbacks {

    public void onFrameData(FrameData event) {}

    public void onOutputFrame(FrameOutput surface, long frameNumber) {}

    public void onRequestInfo(CaptureRequestHolder requestInfo) {}

    public void onFrameError(long frameNumber, int error) {}

    public void onImagesMissed(long captureSequenceId, int missedImageCount, long firstFrameNumberForProcess) {}

    public void onOutputsReady(long resultFrameNumber, Set<FrameOutput> set) {}

    public void onSequenceOffset(long captureSequenceId, int frameNumberOffset) {}

    public void onCaptureCompleted(CameraCaptureResult result) {}

    public void onCaptureFailed(CaptureFailureInfo failureInfo) {}
}
