/*
 * Runs one auto-exposure pass over a single YUV frame and converts the native result into an
 * HdrAeResult. HdrFrameAeCallback fills the task from a capture and the camera characteristics and
 * submits it to the AE implementation's executor. call wraps the image and builds native frame
 * metadata from the gains, exposure, sensitivity, aperture, sensor array, crop, faces, AE regions
 * and tonemap curves. It then runs computeAe and packs three compensations, plus reference
 * metadata, into the result. The recompute path later reuses that reference metadata.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.params.Face;
import android.util.Range;

import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrComputeAeResult;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import com.google.android.apps.cameralite.jni.AeFrameMetadata;
import com.google.googlex.gcam.base.OwningNativePointer;
import com.google.googlex.gcam.image.YuvWriteView;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Computes the exposure compensations and the reference frame metadata for a captured frame.
 *
 * <p>It creates the AeFrameMetadata on the native side so we can get the exposure
 * compensations.
 */
public final class HdrAeComputeTask implements Callable {
  public final HdrLinearizedGcamAeImpl impl;
  public final CameraImage imageData;
  public final CameraCaptureResult captureResult;
  /**
   * Must hold at least two entries; only indexes 0 and 1 reach the native metadata.
   */
  public final float[] gainFactors;
  public final float exposureTimeMs;
  /**
   * Its bounds are unboxed as Integer, and only the lower bound is used.
   */
  public final Range sensitivityRange;
  public final float lensAperture;
  public final Rect activeArraySize;

  public HdrAeComputeTask(HdrLinearizedGcamAeImpl implImpl,
                          CameraImage capturedImageData,
                          CameraCaptureResult cameraCaptureResult,
                          float[] gainFactorsAes,
                          float hdrExposureTimeMs,
                          Range hdrSensitivities,
                          float hdrLensAperture,
                          Rect activeSensorArraySize) {
    this.impl = implImpl;
    this.imageData = capturedImageData;
    this.captureResult = cameraCaptureResult;
    this.gainFactors = gainFactorsAes;
    this.exposureTimeMs = hdrExposureTimeMs;
    this.sensitivityRange = hdrSensitivities;
    this.lensAperture = hdrLensAperture;
    this.activeArraySize = activeSensorArraySize;
  }

  @Override
  public final Object call() {
    HdrLinearizedGcamAeImpl gcamAePipeline = this.impl;
    CameraImage capturedImageData = this.imageData;
    CameraCaptureResult captureResult = this.captureResult;
    float[] gainFactorsAes = this.gainFactors;
    float hdrExposureTimeMs = this.exposureTimeMs;
    Range hdrSensitivities = this.sensitivityRange;
    float hdrLensAperture = this.lensAperture;
    Rect activeSensorArraySize = this.activeArraySize;
    // The view must stay open until computeAe has read its native image, and is closed only
    // afterwards.
    YuvWriteView yuvWriteView = MathUtil2.toYuvWriteView(capturedImageData);
    // These three values feed the reference metadata. The native metadata below fetches them again
    // from the same capture result.
    Optional<Rect> appCrop = CaptureResultHelper.getCropRegion(captureResult);
    kez<Face> activeFaces = CaptureResultHelper.getFaces(captureResult);
    kez<Rect> appMeteringRegions = CaptureResultHelper.getAeRegions(captureResult);
    // Owns native memory that computeAe reads, so it is closed only after that call returns.
    OwningNativePointer aeFrameMetadataOwningNativePointer =
        AeFrameMetadata.create(gainFactorsAes[0],
                               gainFactorsAes[1],
                               hdrExposureTimeMs,
                               ((Integer) hdrSensitivities.getLower()).intValue(),
                               hdrLensAperture,
                               activeSensorArraySize,
                               CaptureResultHelper.getCropRegion(captureResult),
                               CaptureResultHelper.getFaces(captureResult),
                               CaptureResultHelper.getAeRegions(captureResult),
                               CaptureResultHelper.getTonemapCurves(captureResult));
    // The clipped-pixel threshold comes from the AE configuration as a double and is narrowed to
    // float here. 9.3F is passed unchanged.
    HdrComputeAeResult hdrComputeAeResult =
        HdrLinearizedGcamAeImpl.computeAe(yuvWriteView.a,
                                          aeFrameMetadataOwningNativePointer,
                                          9.3F,
                                          (float) gcamAePipeline.config.clippedPixelsThresholdPercentage);
    aeFrameMetadataOwningNativePointer.close();
    yuvWriteView.close();
    float[] exposureCompensations = hdrComputeAeResult.exposureCompensations;
    float longTet = hdrComputeAeResult.longTet;
    float shortTet = hdrComputeAeResult.shortTet;
    boolean isAeRecomputeNeeded = hdrComputeAeResult.isAeRecomputeNeeded;
    // Expects at least three compensations. Index 0 becomes the critical frame, and indexes 1 and
    // 2 become non-critical, in that order.
    List<FrameExposureCompensation> exposureCompensationList =
        kez.w(FrameExposureCompensation.createCritical(exposureCompensations[0]),
              FrameExposureCompensation.createNonCritical(hdrComputeAeResult.exposureCompensations[1]),
              FrameExposureCompensation.createNonCritical(hdrComputeAeResult.exposureCompensations[2]));
    ReferenceFrameMetadataBuilder newBuilder = ReferenceFrameMetadata.builder();
    newBuilder.setLongTet(hdrComputeAeResult.longTet);
    newBuilder.setShortTet(hdrComputeAeResult.shortTet);
    // Crop, faces and metering regions come from this frame's capture result and are the values
    // the recompute task later copies forward.
    newBuilder.setCropRegion(appCrop);
    newBuilder.setFaceList(activeFaces);
    newBuilder.setMeteringRegions(appMeteringRegions);
    // True only when the configuration enables recompute and the native pass asks for it. For
    // example, recomputeAeEnabled false gives false even if isAeRecomputeNeeded is true.
    newBuilder.setAeRecomputeNeeded(gcamAePipeline.config.recomputeAeEnabled && hdrComputeAeResult.isAeRecomputeNeeded);
    newBuilder.setClippedPixelsThresholdPercentage((float) gcamAePipeline.config.clippedPixelsThresholdPercentage);
    HdrAeResultBuilder newBuilder2 = HdrAeResult.builder();
    int size = ((kig) exposureCompensationList).c;
    // Adds the compensations in list order, so the critical frame stays first in the result.
    for (int i = 0; i < size; i++) {
      newBuilder2.addFrameExposureCompensation(exposureCompensationList.get(i));
    }
    newBuilder2.setReferenceFrameMetadata(newBuilder.build());
    HdrAeResult hdrAeResultMu = newBuilder2.build();
    return hdrAeResultMu;
  }
}
