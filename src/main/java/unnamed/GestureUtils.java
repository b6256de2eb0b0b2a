/*
 * Static helpers: a precondition check that throws IllegalStateException, a float closeness test,
 * a name for a facing code, and a copy of prototype fields into a new recorder builder.
 */
package unnamed;

public final class GestureUtils {

    public static void checkState(boolean value, String error) {
        if (!value) {
            throw new IllegalStateException(error);
        }
    }

    public static boolean nearlyEquals(float a, float b, float precision) {
        // The comparison is strict: nearlyEquals(1.0f, 1.25f, 0.25f) is false, because 0.25 is not
        // less than 0.25.
        return Math.abs(a - b) < precision;
    }

    public static String facingName(int facing) {
        switch (facing) {
            case 1:
                return "FRONT";
            case 2:
                return "BACK";
            default:
                // Any code other than 1 or 2 returns the four-letter string "null", not a null
                // reference.
                return "null";
        }
    }

    public static CamcorderRecorderBuilder toResult(
            CamcorderPrototype prototype) {
        CamcorderRecorderBuilder result = new CamcorderRecorderBuilder();
        result.audioSource = prototype.audio;
        result.audioManager = prototype.audioManager;
        result.captureRate = prototype.camcorderCaptureRate;
        result.videoResolution = prototype.camcorderVideoResolution;
        result.camcorderId = prototype.cameraId;
        result.previewSurface = prototype.inputSurface;
        result.profileOverride = kao.f(prototype.videoProfileConfig);

        // These two values reach result only through their ifPresent callbacks, each given a
        // setter that holds result.
        prototype.audioStreamProcessor.ifPresent(new ProtoFieldSetter(result));
        prototype.audioEncoderProfile.ifPresent(new ProtoFieldSetter(result, null));
        return result;
    }
}
