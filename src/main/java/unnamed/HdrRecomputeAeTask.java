/*
 * Recomputes auto-exposure from a reference frame and a current frame, each with its own exposure
 * scale. It starts from the earlier pass's long TET and calls the native recompute. It returns an
 * HdrAeResult with three new compensations and reference metadata in which only the long and short
 * TET change. HdrRecomputeAeCallback creates and submits it.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrComputeAeResult;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import com.google.googlex.gcam.image.YuvWriteView;

import java.util.List;
import java.util.concurrent.Callable;

public final class HdrRecomputeAeTask implements Callable {
  public final CaptureData referenceCapture;
  public final CaptureData currentCapture;
  public final float referenceExposureScale;
  public final float currentExposureScale;
  public final ReferenceFrameMetadata referenceFrameMetadata;

  public HdrRecomputeAeTask(CaptureData referenceCaptureData,
                            CaptureData currentCaptureData,
                            float referenceExposureScaleFactor,
                            float currentExposureScale,
                            ReferenceFrameMetadata referenceFrameMetadata) {
    this.referenceCapture = referenceCaptureData;
    this.currentCapture = currentCaptureData;
    this.referenceExposureScale = referenceExposureScaleFactor;
    this.currentExposureScale = currentExposureScale;
    this.referenceFrameMetadata = referenceFrameMetadata;
  }

  @Override
  public final Object call() {
    CaptureData referenceCaptureData1 = this.referenceCapture;
    CaptureData currentCaptureData1 = this.currentCapture;
    float referenceExposureScaleFactor = this.referenceExposureScale;
    float currentExposureScaleFactor1 = this.currentExposureScale;
    ReferenceFrameMetadata referenceFrameMetadata1 = this.referenceFrameMetadata;
    int i = HdrLinearizedGcamAeImpl.DEFAULT_MODE;
    YuvWriteView refYuvWriteView = MathUtil2.toYuvWriteView(referenceCaptureData1.image);
    YuvWriteView currYuvWriteView = MathUtil2.toYuvWriteView(currentCaptureData1.image);
    // The previous long TET is the starting point for the recompute; the previous short TET is not
    // passed.
    HdrComputeAeResult newHdrResult = HdrLinearizedGcamAeImpl.recomputeAe(refYuvWriteView.a, currYuvWriteView.a, referenceExposureScaleFactor, currentExposureScaleFactor1, referenceFrameMetadata1.longTet);
    // Both views are closed only after recomputeAe has read their native images.
    refYuvWriteView.close();
    currYuvWriteView.close();
    float[] exposureCompensations = newHdrResult.exposureCompensations;
    float longTet = newHdrResult.longTet;
    float shortTet = newHdrResult.shortTet;
    // Needs at least three compensations, as in the first pass: index 0 is critical, and indexes 1
    // and 2 are non-critical.
    List<FrameExposureCompensation> immutableList = kez.w(FrameExposureCompensation.createCritical(exposureCompensations[0]), FrameExposureCompensation.createNonCritical(newHdrResult.exposureCompensations[1]), FrameExposureCompensation.createNonCritical(newHdrResult.exposureCompensations[2]));
    ReferenceFrameMetadataBuilder newBuilder = ReferenceFrameMetadata.builder();
    newBuilder.setLongTet(newHdrResult.longTet);
    newBuilder.setShortTet(newHdrResult.shortTet);
    // Crop, faces, regions, the recompute flag and the clipping threshold are copied from the
    // earlier reference metadata, so only the TET values change from pass to pass.
    newBuilder.setCropRegion(referenceFrameMetadata1.cropRegion);
    newBuilder.setFaceList(referenceFrameMetadata1.faceList);
    newBuilder.setMeteringRegions(referenceFrameMetadata1.meteringRegions);
    newBuilder.setAeRecomputeNeeded(referenceFrameMetadata1.isAeRecomputeNeeded);
    newBuilder.setClippedPixelsThresholdPercentage(referenceFrameMetadata1.clippedPixelsThresholdPercentage);
    HdrAeResultBuilder newBuilder2 = HdrAeResult.builder();
    int size = ((kig) immutableList).c;
    // Keeps list order, so the critical compensation is added first.
    for (int index = 0; index < size; index++) {
      newBuilder2.addFrameExposureCompensation(immutableList.get(index));
    }
    newBuilder2.setReferenceFrameMetadata(newBuilder.build());
    return newBuilder2.build();
  }
}
