/*
 * Builds and submits the HDR burst for one session. Each exposure yields a viewfinder request and
 * a capture-plus-frame-store request with the same settings. All frames are registered with the
 * closer, and only the frames from capture requests become FrameResultBundles. Three exposures,
 * for example, submit six requests and return three bundles.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class FrameCaptureTask implements krw {
  public final HdrBurstCaptureCommand context;
  public final LockRequest session;
  public final FactorizedHdrAeResult exposures;
  public final ImageRequest request;

  public FrameCaptureTask(
    HdrBurstCaptureCommand context,
    LockRequest session,
    FactorizedHdrAeResult exposures,
    ImageRequest request) {
    this.context = context;
    this.session = session;
    this.exposures = exposures;
    this.request = request;
  }

  @Override
  public Object a(ksd closer)
    throws ControlException {
    HdrBurstCaptureCommand context = this.context;
    LockRequest session = this.session;
    FactorizedHdrAeResult factorizedHdrAeResult = this.exposures;
    ImageRequest imageRequest = this.request;

    keu captureRequest2sBuilder = kez.k();
    keu requestsBuilder = kez.k();
    for (Object exposure : factorizedHdrAeResult.factorizedFrameAeResults) {
      kfx settings =
          ((FactorizedFrameAeResult) exposure).buildCaptureSettings(
            context.cameraDevice.getFrameStream().getCameraCharacteristics());

      // The viewfinder request goes into the submitted list before its capture request, so the two
      // stay interleaved per exposure.
      CaptureRequestBuilder previewRequestBuilder = session.newRequestBuilder();
      previewRequestBuilder.reset();
      previewRequestBuilder.addOutput(context.viewfinderOutput);
      previewRequestBuilder.setParameters(settings);
      requestsBuilder.h(previewRequestBuilder.build());

      CaptureRequestBuilder captureRequestBuilder = session.newRequestBuilder();
      captureRequestBuilder.reset();
      captureRequestBuilder.addOutput(context.captureAndFrameStoreOutput);
      captureRequestBuilder.setParameters(settings);
      CaptureRequest captureRequest =
        captureRequestBuilder.build();
      requestsBuilder.h(captureRequest);

      // Only capture requests are remembered, so that later results can be matched to them by
      // their request.
      captureRequest2sBuilder.h(captureRequest);
    }
    CaptureStatus status = CaptureStatus.CAPTURE;
    // The CAPTURE state and the started callback are sent before submit. An absent callback is
    // passed as null.
    context.notifyCaptureState(status);
    context.captureSession.notifyCaptureStarted(
        (Consumer) imageRequest.onCaptureStartedCallback.orElse(null));

    kez captureRequests = captureRequest2sBuilder.g();
    List<FrameResult> frames =
      session.submit(requestsBuilder.g());

    // Every frame is closed together with the closer.
    for (FrameResult result : frames) {
      closer.a(new FrameCloser(result, (byte[]) null), context.executor);
    }

    keu frameResultsBuilder = kez.k();
    for (FrameResult result : frames) {
      // Results of viewfinder requests are closed right away; those of capture requests are tagged
      // with the capture and frame-store stream types.
      if (captureRequests.contains(result.request)) {
        FrameResultBundleBuilder frameResultBundleBuilder =
            FrameResultBundle.newBuilder(context.streamMap);
        frameResultBundleBuilder.setFrameResult(result);
        frameResultBundleBuilder.addFrameStreamConfig(
          context.captureAndFrameStoreOutput,
          kfx.s(
            StreamType.CAPTURE_STREAM, StreamType.FRAMESTORE_STREAM));
        frameResultsBuilder.h(frameResultBundleBuilder.build());
      } else {
        result.close();
      }
    }

    kez frameResults = frameResultsBuilder.g();

    // Fails if any capture request produced no result, because the bundle count must equal the
    // exposure count.
    kbg.q(
      ((kig) frameResults).c
          == ((kig) factorizedHdrAeResult.factorizedFrameAeResults).c,
      "Invalid frame results size.");
    return frameResults;
  }
}
