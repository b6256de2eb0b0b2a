/*
 * Sets up an auto-exposure recompute that compares a current capture against an earlier reference
 * capture. a receives the AE implementation and requires earlier reference frame metadata to be
 * present. It computes an exposure scale for each capture and submits an HdrRecomputeAeTask to the
 * implementation's executor.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;

public final class HdrRecomputeAeCallback implements kri {
  public final CaptureData referenceCapture;
  public final FactorizedHdrAeResult factorizedResult;
  public final CaptureData currentCapture;
  public final CameraCharacteristics2 cameraInfo;

  public HdrRecomputeAeCallback(CaptureData captureData1,
                                FactorizedHdrAeResult factorizedHdrAeResult,
                                CaptureData captureData2,
                                CameraCharacteristics2 cameraInfoSource) {
    this.referenceCapture = captureData1;
    this.factorizedResult = factorizedHdrAeResult;
    this.currentCapture = captureData2;
    this.cameraInfo = cameraInfoSource;
  }

  @Override
  public final ListenableFuture2 a(Object obj) {
    CaptureData referenceCaptureData = this.referenceCapture;
    FactorizedHdrAeResult factorizedHdrAeResult = this.factorizedResult;
    CaptureData currentCaptureData = this.currentCapture;
    CameraCharacteristics2 cameraInfoSource = this.cameraInfo;
    HdrLinearizedGcamAeImpl hdrFactorizedAePipeline = (HdrLinearizedGcamAeImpl) obj;

    // Recompute needs the earlier pass's reference metadata; without it, the state check fails and
    // nothing is submitted.
    Checks2.checkState(factorizedHdrAeResult.referenceFrameMetadata.isPresent(), "Previous reference frame metadata must be present to do recompute.");

    // Both scales come from the same camera characteristics, so the two captures are scaled on a
    // common basis.
    float referenceExposureScaleFactor = CaptureResultHelper.computeExposureScale(referenceCaptureData.metadata, cameraInfoSource);
    float currentExposureScaleFactor = CaptureResultHelper.computeExposureScale(currentCaptureData.metadata, cameraInfoSource);
    ReferenceFrameMetadata referenceFrameMetadata = (ReferenceFrameMetadata) factorizedHdrAeResult.referenceFrameMetadata.get();
    HdrRecomputeAeTask callable = new HdrRecomputeAeTask(referenceCaptureData, currentCaptureData, referenceExposureScaleFactor, currentExposureScaleFactor, referenceFrameMetadata);
    // Returns the future of the recompute task, which runs on the implementation's executor.
    return CloseableFactory.submit(callable, hdrFactorizedAePipeline.executor);
  }
}
