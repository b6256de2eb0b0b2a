/*
 * Issues the JPEG still capture request for a JpegCaptureCommand session and returns frame result
 * bundles that CaptureDataConverter2.convertBundles later turns into capture data. It reports
 * CAPTURE state first, then picks an output surface and sets JPEG quality and orientation. Next it
 * attaches a FrameListener, lets the 3A controller adjust the request and captures it. Finally it
 * registers the frame result with the chain's closer.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A frame capture step.
 */
public final class CaptureRequestsCallable implements
    krw {
  public final JpegCaptureCommand owner;
  public final LockRequest session;
  public final ImageRequest[] requests;
  public final Capture3aResult flashToken;

  public CaptureRequestsCallable(
      final JpegCaptureCommand owner,
      final LockRequest session,
      final ImageRequest[] requests,
      final Capture3aResult flashToken) {
    this.owner = owner;
    this.session = session;
    this.requests = requests;
    this.flashToken = flashToken;
  }

  @Override
  public final java.lang.Object
      a(final ksd closer)
      throws ControlException {
    final JpegCaptureCommand owner = this.owner;
    final LockRequest session = this.session;
    final ImageRequest[] requests = this.requests;
    final Capture3aResult flashToken = this.flashToken;
    session.getClass();
    owner.notifyCaptureState(CaptureStatus.CAPTURE);
    // Shared by every FrameListener of this call; a copy-on-write list tolerates adds from camera
    // callback threads, and its size tells a listener whether its frame was the first recorded.
    final CopyOnWriteArrayList cameraRequests = new CopyOnWriteArrayList<>();
    int imageRequestIndex;
    int limit;
    final keu bundlesBuilder = kez.k();
    // limit stays 0, so the body runs once and handles only requests[0]; an empty array throws
    // ArrayIndexOutOfBoundsException.
    for (imageRequestIndex = 0, limit = 0; imageRequestIndex <= limit; imageRequestIndex += 1) {
      final ImageRequest req = requests[imageRequestIndex];
      CaptureResult2 outputSurface;
      // The frame store surface is used only when the request wants a YUV thumbnail and the
      // command created that surface; otherwise the capture surface is used.
      if (!req.includeYuvThumbnail || (outputSurface = owner.framestoreStreamId) == null) {
        outputSurface = owner.captureStreamId;
      }
      final DeviceCharacteristics deviceChar =
          owner.dataSource.toCorrected(
              owner.streamConfig.getFrameStream().getCameraCharacteristics());
      final StreamConfig captureStreamConfig =
              (StreamConfig) owner.streamSetup.streamConfigMap.get(StreamType.CAPTURE_STREAM);
      // A missing or non-JPEG capture stream is rejected before any request is built.
      kbg.q(
              captureStreamConfig != null
                      && captureStreamConfig.imageFormat == ImageFormat.JPEG,
              "This method can only be used for JPEG capture streams.");
      final kfv requestBuilder = kfx.h();
      // Quality is fixed at 100; orientation is added only when the request carries a rotation,
      // converted to degrees using the corrected device characteristics.
      requestBuilder.j(CaptureEntries.of(CaptureRequest.JPEG_QUALITY, (byte) 100));
      if (req.imageRotation.isPresent()) {
        final int rotationDegrees =
                CaptureCommandUtils.getRotationDegrees(
                    deviceChar, (Integer) req.imageRotation.get());
        requestBuilder.j(
                CaptureEntries.of(CaptureRequest.JPEG_ORIENTATION, rotationDegrees));
      }
      final kfx requestSettings = requestBuilder.g();

      final CaptureRequestBuilder captureRequest = session.newRequestBuilder();
      captureRequest.reset();
      captureRequest.addOutput(outputSurface);
      captureRequest.setParameters(requestSettings);
      captureRequest.setListener(
              new FrameListener(
                      owner,
                      req,
                      cameraRequests,
                      session,
                      flashToken));
      final List captureRequests = kez.u(captureRequest);
      // The 3A controller works on a one-element list; element 0 is what gets built and captured.
      owner.captureSession.applyToRequests(captureRequests);

      final FrameResult definedCaptureRequest = session
                .capture(((CaptureRequestBuilder) captureRequests.get(0)).build());
      // The frame result is closed on backgroundExecutor when the closer runs, so it lives exactly
      // as long as the capture chain.
      closer.a(
              new FrameCloser(definedCaptureRequest),
              owner.backgroundExecutor);

      final FrameResultBundleBuilder bundleBuilder =
          FrameResultBundle.newBuilder(
                  owner.streamSetup);
      bundleBuilder.setFrameResult(
              definedCaptureRequest);
      // The declared stream types mirror the surface choice above, so convertBundles sees a single
      // entry containing CAPTURE_STREAM, plus FRAMESTORE_STREAM for the combined surface.
      bundleBuilder.addFrameStreamConfig(
              outputSurface,
              (req.includeYuvThumbnail
                      && owner.framestoreStreamId != null)
                              ? kfx.s(
                              StreamType.CAPTURE_STREAM,
                              StreamType.FRAMESTORE_STREAM)
                              : kfx.r(
                                      StreamType.CAPTURE_STREAM));
      bundlesBuilder.h(bundleBuilder.build());
    }
    return bundlesBuilder.g();
  }
}
