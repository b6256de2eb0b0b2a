/*
 * Prepares one auto-exposure pass for a captured frame once the AE implementation is available. a
 * receives that implementation as its argument and checks that the image is YUV_420_888. It reads
 * sensor limits from the camera characteristics and exposure values from the capture metadata. It
 * then hands everything to an HdrAeComputeTask on the implementation's executor and returns that
 * task's future.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;

import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;

public final class HdrFrameAeCallback implements kri {
  public final CaptureData capture;
  public final CameraCharacteristics2 cameraInfo;

  public HdrFrameAeCallback(CaptureData captureData, CameraCharacteristics2 cameraInfoSource) {
    this.capture = captureData;
    this.cameraInfo = cameraInfoSource;
  }

  @Override
  public final ListenableFuture2 a(Object obj) {
    CaptureData capturedCaptureData = this.capture;
    CameraCharacteristics2 googleCamera = this.cameraInfo;
    HdrLinearizedGcamAeImpl hdrInternalAePipeline = (HdrLinearizedGcamAeImpl) obj;
    CameraImage capturedImageData = capturedCaptureData.image;
    // Any other image format fails the state check before any work is submitted.
    Checks2.checkState(capturedImageData.getFormat() == ImageFormat.YUV_420_888, "Only YUV_420_888 supported.");
    Range<Integer> hdrSensitivities = CameraConstantsRange.getSensitivityRange(googleCamera);
    Rect activeSensorArraySize = CameraConstantsRange.getActiveArraySize(googleCamera);
    CameraCaptureResult hdrCaptureResult = capturedCaptureData.metadata;
    int rawSensitivity = CaptureResultHelper.getSensitivity(hdrCaptureResult);
    long sensorExposureTimeNs = CaptureResultHelper.getExposureTime(hdrCaptureResult);
    int sensitivityBoost = CaptureResultHelper.getPostRawSensitivityBoost(hdrCaptureResult);
    float hdrLensAperture = CaptureResultHelper.getLensAperture(hdrCaptureResult);
    // Raw sensitivity and post-RAW boost are used only to derive the two gain factors that the
    // task passes to native metadata.
    float[] gainFactorsAes = CaptureResultHelper.computeGainFactors(rawSensitivity, sensitivityBoost, googleCamera);
    // Converts nanoseconds to milliseconds; for example, 33,333,333 ns becomes about 33.33 ms.
    float hdrExposureTimeMs = ((float) sensorExposureTimeNs) / 1000000.0f;
    HdrAeComputeTask aeComputeTask =
        new HdrAeComputeTask(hdrInternalAePipeline,
                             capturedImageData,
                             hdrCaptureResult,
                             gainFactorsAes,
                             hdrExposureTimeMs,
                             hdrSensitivities,
                             hdrLensAperture,
                             activeSensorArraySize);
    // Runs on the implementation's own executor, not the calling thread, and returns the task's
    // future.
    return CloseableFactory.submit(aeComputeTask, hdrInternalAePipeline.executor);
  }
}
