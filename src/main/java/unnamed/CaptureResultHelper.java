/*
 * Static helpers read single values from a CameraCaptureResult and check them. Required values
 * (sensitivity, exposure time, aperture) must be present and positive. Optional ones become an
 * empty Optional or list, or 100 for the boost. computeGainFactors combines a capture's
 * sensitivity and boost with device limits from CameraConstantsRange. computeExposureScale
 * multiplies those factors by the exposure time in milliseconds.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.Face;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.TonemapCurve;

import androidx.work.impl.WorkDatabase;

import java.util.Objects;
import java.util.Optional;

/**
 * Provides helper methods to extract metadata values from a CaptureResult, while checking for
 * null values and ranges.
 */
public class CaptureResultHelper {

    public CaptureResultHelper() {
    }

    public CaptureResultHelper(WorkDatabase database) {
        database.workSpecDao();
    }

    /**
     * Splits the sensitivity into an analog gain factor and a remaining gain factor that also
     * includes the post raw sensitivity boost.
     *
     * @return 2-float array with values [analogFactor, pmapFactor]
     */
    public static float[] computeGainFactors(
            int sensitivity, int pmapSensitivityBoost, CameraCharacteristics2 cameraInfoSource) {
        // Both limits come from CameraConstantsRange, which rejects missing keys and non-positive
        // values before any division happens here.
        int sensitivityMin = CameraConstantsRange.getSensitivityRange(cameraInfoSource).getLower();
        int analogSensitivityMax = CameraConstantsRange.getMaxAnalogSensitivity(cameraInfoSource);
        float analogFactor = 1.0f;
        float pmapFactor = 1.0f;
        // Check if sensor gain value is greater than max analog gain
        if (sensitivity > analogSensitivityMax) {
            // Cap analog gain to max value and create pmapFactor
            analogFactor = (float) analogSensitivityMax / (float) sensitivityMin;

            // Example: sensitivity 1600, minimum sensitivity 100 and analog maximum 800 give
            // analogFactor 8 and pmapFactor 2; a boost of 150 then makes pmapFactor 3. The total
            // gain is 24, equal to 1600 / 100 × 1.5.
            pmapFactor *= Math.max((float) (sensitivity) / (float) analogSensitivityMax, 1.0f);
        } else {
            // Only analog gain required
            analogFactor = (float) sensitivity / (float) sensitivityMin;
        }
        // multiply pmap value in
        pmapFactor *= ((float) pmapSensitivityBoost / 100.0f);

        // Below the analog maximum, for example sensitivity 400, minimum 100 and boost 100, the
        // result is [4.0, 1.0].
        return new float[]{analogFactor, pmapFactor};
    }

    /**
     * Computes the product of the gain factors and the exposure time in milliseconds.
     */
    public static float computeExposureScale(
            CameraCaptureResult result, CameraCharacteristics2 cameraInfoSource) {
        int sensitivity = getSensitivity(result);
        long exposureTime = getExposureTime(result);
        float[] analogHdrExpFactors =
                computeGainFactors(sensitivity, getPostRawSensitivityBoost(result), cameraInfoSource);
        // Exposure time is in nanoseconds in camera2, so dividing by 1e6 gives milliseconds. For
        // example, factors [8.0, 1.0] and 10,000,000 ns give 8 × 1 × 10 = 80.
        return analogHdrExpFactors[0]
                * analogHdrExpFactors[1]
                * (exposureTime / 1000000.0f);
    }

    public static Optional<Rect> getCropRegion(CameraCaptureResult result) {
        // The crop region may be absent from a result; that gives an empty Optional instead of an
        // exception.
        return Optional.ofNullable(result.getResult(CaptureResult.SCALER_CROP_REGION));
    }

    public static long getExposureTime(CameraCaptureResult result) {
        Long exposureTime = result.getResult(CaptureResult.SENSOR_EXPOSURE_TIME);
        Objects.requireNonNull(exposureTime);
        Preconditions.f(exposureTime > 0, "Exposure time should be > 0 in capture metadata");
        return exposureTime;
    }

    public static kez<Face> getFaces(CameraCaptureResult result) {
        Face[] faces = result.getResult(CaptureResult.STATISTICS_FACES);
        kez<Face> FacesArray;
        // A null or zero-length face array becomes an empty list rather than null.
        if (faces == null || faces.length <= 0) {
            FacesArray = kez.t();
        } else {
            FacesArray = kez.q(faces);
        }

        if (!FacesArray.isEmpty()) {
            int size = FacesArray.size();
            for (int i = 0; i < size; i++) {
                FacesArray.get(i).getBounds();
            }
        }
        return FacesArray;
    }

    public static float getLensAperture(CameraCaptureResult result) {
        Float aperture = result.getResult(CaptureResult.LENS_APERTURE);
        Objects.requireNonNull(aperture);
        Preconditions.f(aperture > 0, "Lens aperture should be > 0 in capture metadata");
        return aperture;
    }

    public static kez<Rect> getAeRegions(CameraCaptureResult result) {
        MeteringRectangle[] aeRegions = result.getResult(CaptureResult.CONTROL_AE_REGIONS);
        // Absent or empty AE regions give an empty list.
        if (aeRegions == null || aeRegions.length == 0) {
            return kez.t();
        }

        int length = aeRegions.length;
        keu k = kez.k();
        for (int i = 0; i < length; i++) {
            MeteringRectangle rectangle = aeRegions[i];
            // Only each rectangle is kept; the metering weight is dropped.
            k.h(rectangle.getRect());
            rectangle.getRect();
        }
        return k.g();
    }

    public static int getPostRawSensitivityBoost(CameraCaptureResult result) {
        Integer postRawSensitivityBoost = result.getResult(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
        if (postRawSensitivityBoost == null) {
            // A missing boost is treated as the neutral 100, matching the default range in
            // CameraConstantsRange.
            return 100;
        }
        Preconditions.f(postRawSensitivityBoost > 0, "Post Raw Sensitivity Boost should be > 0");
        return postRawSensitivityBoost;
    }

    public static int getSensitivity(CameraCaptureResult result) {
        Integer sensitivity = result.getResult(CaptureResult.SENSOR_SENSITIVITY);
        Objects.requireNonNull(sensitivity);
        Preconditions.f(sensitivity > 0, "Sensitivity should be > 0 in capture metadata");
        return sensitivity;
    }

    public static Optional<FrameStoreHandle<float[]>> getTonemapCurves(CameraCaptureResult result) {
        TonemapCurve tonemapCurve = result.getResult(CaptureResult.TONEMAP_CURVE);
        if (tonemapCurve == null) {
            return Optional.empty();
        }
        keu curves = kez.k();
        curves.h(getCurveChannel(tonemapCurve, 0));
        curves.h(getCurveChannel(tonemapCurve, 1));
        curves.h(getCurveChannel(tonemapCurve, 2));
        // Channels 0, 1 and 2 are red, green and blue in camera2's TonemapCurve, so the list keeps
        // that order.
        return Optional.of(curves.g());
    }

    private static float[] getCurveChannel(TonemapCurve tonemapCurve, int i) {
        // Each curve point is an (input, output) pair, so the array holds twice the point count;
        // copyColorCurve fills it from offset 0.
        float[] fArr = new float[(tonemapCurve.getPointCount(i) * 2)];
        tonemapCurve.copyColorCurve(i, fArr, 0);
        return fArr;
    }

    public void handle(WorkItem workItem) {
        throw null;
    }
}
