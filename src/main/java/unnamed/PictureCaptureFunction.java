/*
 * Holds two steps of the picture capture chain, chosen by which constructor ran. The constructors
 * differ only in argument order, and the one taking the request second sets variant 1. Variant 1
 * acquires the capture request on the camera UI and starts a capture that fits the camera mode,
 * HDR and night settings. Variant 0 runs after capture. It records frame and HDR metrics, ends the
 * foreground state for foreground shots and releases the request. For night mode shots it also
 * computes processing metadata before passing the shot data on.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class PictureCaptureFunction implements kru {

    /**
     * 0 selects the post-capture step and 1 the capture request step; only the constructor whose
     * second parameter is the request sets 1.
     */
    private int variant;
    public final CameraPipeline imageDecoder;
    public final CaptureRequest captureRequest;
    public final PreCaptureProperty preCaptureProperty;
    public final ShotLogger shotLogger;

    public PictureCaptureFunction(CameraPipeline imageDecoder, CaptureRequest captureRequest, PreCaptureProperty preCaptureProperty, ShotLogger shotLogger) {
        variant = 1;
        this.imageDecoder = imageDecoder;
        this.captureRequest = captureRequest;
        this.preCaptureProperty = preCaptureProperty;
        this.shotLogger = shotLogger;
    }

    public PictureCaptureFunction(CameraPipeline imageDecoder, ShotLogger shotLogger, PreCaptureProperty preCaptureProperty, CaptureRequest captureRequest) {
        this.imageDecoder = imageDecoder;
        this.shotLogger = shotLogger;
        this.preCaptureProperty = preCaptureProperty;
        this.captureRequest = captureRequest;
    }

    @Override
    public final ksh a(ksd closer, Object o) {
        switch (this.variant) {
            case 0:
                {
                    CameraPipeline imageDecoder = this.imageDecoder;
                    ShotLogger shotLogger = this.shotLogger;
                    PreCaptureProperty property = this.preCaptureProperty;
                    CaptureRequest request = this.captureRequest;
                    ShotData shotData = (ShotData) o;
                    kez frameMetadata;
                    // Frame metadata is gathered only when image data exists and is non-empty;
                    // otherwise an empty list is used, so the logger always gets a list.
                    if (shotData.imageData.isPresent() && !((kez) shotData.imageData.get()).isEmpty()) {
                        keu metadataBuilder = new keu<>();
                        List list = (kez) shotData.imageData.get();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            metadataBuilder.h(((CaptureData) list.get(i)).metadata);
                        }
                        frameMetadata = metadataBuilder.g();
                    } else {
                        frameMetadata = kez.t();
                    }
                    kez hdrFrames;
                    // The HDR frame results fall back to an empty list when either the shot
                    // metadata or its HDR part is absent.
                    if (!shotData.shotMetadata.isPresent()) {
                        hdrFrames = kez.t();
                    } else {
                        Optional hdrResult = ((ShotMetadata) shotData.shotMetadata.get()).hdrModeMetadata;
                        hdrFrames = !hdrResult.isPresent() ? kez.t() : (kez) ((HdrModeMetadata) hdrResult.get()).factorizedHdrAeResult.factorizedFrameAeResults;
                    }
                    shotLogger.recordFrameMetrics(frameMetadata, hdrFrames);
                    // Only foreground shots pass the rotation to the foreground state and clear
                    // the foreground status; background shots skip this.
                    if (!CameraPipeline.isBackgroundShot(property)) {
                        imageDecoder.foregroundState.onShotFinished(property.rotationInDegrees);
                        imageDecoder.updateStatus(CaptureStatus.NO_FOREGROUND_SHOT);
                    }
                    // The request acquired in variant 1 is released here for every shot,
                    // foreground or background, before any night mode work.
                    imageDecoder.cameraUi.release(request);
                    ksh capabilities;
                    // For night mode, the exposure ratio and capture settings futures are
                    // combined. ProcessingMetadataCallable builds metadata on the night mode
                    // executor, and ProcessingMetadataFunction then produces the result from the
                    // shot logger and shot data on the pipeline executor.
                    if (CaptureModeUtil.isNightMode(property.cameraMode, property.nightMode)) {
                        NightModeCaptureContext nightModeContext = imageDecoder.nightModeContext;
                        // Night mode shots must carry shot metadata with a night mode part; both
                        // are checked before their get() calls.
                        kbg.f(shotData.shotMetadata.isPresent(), "ShotMetadata is expected to be present for Night Mode shots.");
                        Optional nightModeOptional = ((ShotMetadata) shotData.shotMetadata.get()).nightModeMetadata;
                        kbg.f(nightModeOptional.isPresent(), "NightModeMetadata is expected to be present for Night Mode shots.");
                        ListenableFuture2<Float> exposureFuture = nightModeContext.exposureCalculator.computeExposureRatio(((NightModeMetadata) nightModeOptional.get()).nightModeAeResult);
                        ktv<CaptureSettings2> settingsFuture = nightModeContext.aeResultSource.getCaptureSettings();
                        capabilities = ksh.f(jxt.f(kmc.w(exposureFuture, settingsFuture).a(
                                        new ProcessingMetadataCallable(nightModeContext, settingsFuture, exposureFuture, nightModeOptional),
                                        nightModeContext.executor))
                                .g(new ProcessingMetadataFunction(shotLogger, shotData), imageDecoder.executor));
                    } else {
                        // All other modes pass the shot data on as an already completed future.
                        capabilities = ksh.f(kug.p(shotData));
                    }
                    return capabilities;
                }
            default:
                {
                    CameraPipeline imageDecoder = this.imageDecoder;
                    CaptureRequest request = this.captureRequest;
                    PreCaptureProperty property = this.preCaptureProperty;
                    ShotLogger shotLogger = this.shotLogger;
                    // This acquire is matched by the release in variant 0 and by the one in
                    // ForegroundCancellationHandler.
                    imageDecoder.cameraUi.acquire(request, imageDecoder.captureTag, "PipelineManagerImpl_requestPictureCapture");
                    CameraMode mode = property.cameraMode;
                    ksh capabilities;
                    // Dispatch is by ordinal, so reordering the CameraMode constants changes
                    // which branch runs.
                    switch (mode.ordinal()) {
                        case 1:
                            // HDR in this mode captures with ZSL enabled, using a plain request
                            // for the shot id.
                            if (CaptureModeUtil.isHdrEnabled(property.hdrMode)) {
                                CameraUi cameraUi = imageDecoder.cameraUi;
                                int shotId = property.shotId;
                                PreviewRequestBuilder requestBuilder = PreviewRequest.newBuilder();
                                requestBuilder.setShotId(shotId);
                                requestBuilder.setUseZsl(true);
                                capabilities = ((UiShimLayer) cameraUi).takePicture(requestBuilder);
                                break;
                            }
                            if (CaptureModeUtil.isNightMode(mode, property.nightMode)) {
                                NightModeCaptureContext nightModeContext = imageDecoder.nightModeContext;
                                // The night mode chain runs capture settings, then
                                // ProcessingMetadataFunction, then CaptureResultHandler2 storing
                                // metrics, then ImageCaptureRequestFunction capturing without ZSL.
                                capabilities = jxr.d(jxt.f(nightModeContext.aeResultSource.getCaptureSettings())
                                                .g(new ProcessingMetadataFunction(nightModeContext), nightModeContext.executor))
                                        .i(new CaptureResultHandler2(imageDecoder, shotLogger), imageDecoder.executor)
                                        .i(new ImageCaptureRequestFunction(imageDecoder, property), imageDecoder.executor).a;
                                break;
                            }
                            // Neither HDR nor night mode: capture like the other modes.
                        case 3:
                        case 4:
                        case 6:
                            {
                                CameraUi cameraUi = imageDecoder.cameraUi;
                                // ZSL is turned off only when HdrUtil reports mode 2 and the UI
                                // shim state id is 3; mode 2 with state 1, for example, keeps ZSL
                                // on.
                                boolean disableZsl = HdrUtil.getMode(property) == 2 && ((UiShimLayer) cameraUi).getStateId() == 3;
                                PreviewRequestBuilder requestBuilder = PreviewRequest.newBuilder();
                                requestBuilder.setShotId(property.shotId);
                                requestBuilder.setUseZsl(!disableZsl);
                                capabilities = ((UiShimLayer) cameraUi).takePicture(requestBuilder);
                                break;
                            }
                        // Any ordinal other than 1, 3, 4 or 6 is rejected with an exception that
                        // names the mode and the HDR setting.
                        default:
                            throw new UnsupportedOperationException(String.format("Capture not supported for Mode: %s, Hdr: %s",
                                    mode.name(), property.hdrMode.name()));
                    }
                    return capabilities;
                }
        }
    }
}
