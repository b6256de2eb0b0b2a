/*
 * Holds a fixed set of one-step transformations, each tagged by an int kind that the chosen
 * constructor overload assigns, and applies the tagged one through a(Object). Kinds 0 to 11
 * rebuild a ParamsHolder with new EV or zoom slider fields. Kinds 12 to 15 turn a recording
 * result, exposure settings or a processing outcome into another value. The remaining kinds
 * rebuild an OnboardingState with one flag set or its stage lowered. The static constants are the
 * instances the slider listeners pass to updateViewModel; kinds 17 to 19 are reachable only
 * through the public constructors.
 */
package unnamed;

import android.net.Uri;

public final class EditOperation implements kah {

    /**
     * CHAR_BYTE_PAIR gets kind 20, which has no case of its own, so a(Object) runs the default
     * branch that lowers the onboarding stage.
     */
    public static final EditOperation CHAR_BYTE_PAIR = new EditOperation((char[]) null, (byte[]) null);

    /**
     * The cube constants map to kinds 16, 15, 14 and 13: night mode seen, fallback image data,
     * processed JPEG data and HDR tuning.
     */
    public static final EditOperation INT_CUBE = new EditOperation((int[][][]) null);

    public static final EditOperation SHORT_CUBE = new EditOperation((short[][][]) null);

    public static final EditOperation CHAR_CUBE = new EditOperation((char[][][]) null);

    public static final EditOperation BYTE_CUBE = new EditOperation((byte[][][]) null);

    /**
     * FLOAT_MATRIX (kind 12) extracts a recording URI; every matrix and array constant below it,
     * kinds 1 to 11, edits a ParamsHolder.
     */
    public static final EditOperation FLOAT_MATRIX = new EditOperation((float[][]) null);

    public static final EditOperation BOOLEAN_MATRIX = new EditOperation((boolean[][]) null);

    public static final EditOperation INT_MATRIX = new EditOperation((int[][]) null);

    public static final EditOperation SHORT_MATRIX = new EditOperation((short[][]) null);

    public static final EditOperation CHAR_MATRIX = new EditOperation((char[][]) null);

    public static final EditOperation BYTE_MATRIX = new EditOperation((byte[][]) null);

    public static final EditOperation FLOAT_ARRAY = new EditOperation((float[]) null);

    public static final EditOperation BOOLEAN_ARRAY = new EditOperation((boolean[]) null);

    public static final EditOperation INT_ARRAY = new EditOperation((int[]) null);

    public static final EditOperation SHORT_ARRAY = new EditOperation((short[]) null);

    public static final EditOperation CHAR_ARRAY = new EditOperation((char[]) null);

    public static final EditOperation BYTE_ARRAY = new EditOperation((byte[]) null);

    /**
     * UNTYPED (kind 0) zeroes exposure compensation, exactly as SHORT_ARRAY (kind 3) does.
     */
    public static final EditOperation UNTYPED = new EditOperation();

    // Selects the transformation performed by a(Object); the constructor overload picks it.
    private int kind;

    private EditOperation() {
        kind = 0;
    }

    /**
     * The array argument only picks the overload and is never read, which is why each constant
     * passes a cast null.
     */
    private EditOperation(byte[] marker) {
        kind = 1;
    }

    /**
     * No constant uses this overload; kind 19 sets the portrait card flag.
     */
    public EditOperation(byte[] marker, byte[] secondMarker) {
        kind = 19;
    }

    private EditOperation(char[] marker) {
        kind = 2;
    }

    private EditOperation(char[] marker, byte[] secondMarker) {
        kind = 20;
    }

    private EditOperation(float[] marker) {
        kind = 6;
    }

    private EditOperation(int[] marker) {
        kind = 4;
    }

    private EditOperation(short[] marker) {
        kind = 3;
    }

    private EditOperation(boolean[] marker) {
        kind = 5;
    }

    private EditOperation(byte[][] marker) {
        kind = 7;
    }

    private EditOperation(char[][] marker) {
        kind = 8;
    }

    private EditOperation(float[][] marker) {
        kind = 12;
    }

    private EditOperation(int[][] marker) {
        kind = 10;
    }

    private EditOperation(short[][] marker) {
        kind = 9;
    }

    private EditOperation(boolean[][] marker) {
        kind = 11;
    }

    private EditOperation(byte[][][] marker) {
        kind = 13;
    }

    private EditOperation(char[][][] marker) {
        kind = 14;
    }

    /**
     * No constant uses this overload; kind 18 sets the panorama card flag.
     */
    public EditOperation(float[][][] marker) {
        kind = 18;
    }

    private EditOperation(int[][][] marker) {
        kind = 16;
    }

    private EditOperation(short[][][] marker) {
        kind = 15;
    }

    /**
     * No constant uses this overload; kind 17 sets the lens card flag.
     */
    public EditOperation(boolean[][][] marker) {
        kind = 17;
    }

    /**
     * The input must be the type its case casts to (ParamsHolder for kinds 0 to 11,
     * CamcorderResult for 12, CaptureSettings2 for 13, ProcessedJpegData for 14, Exception for 15,
     * OnboardingState otherwise), or the cast throws ClassCastException.
     */
    @Override
    public final Object a(Object o) {
        int operationKind = kind;

        switch (operationKind) {
            // Kinds 0 and 3 are identical: only the EV compensation is set, to 0.
            case 0:
                ParamsHolder model = (ParamsHolder) o;
                ParamsBuilder builder = model.toBuilder();
                builder.setEvComp(0);
                return builder.build();
            // Kinds 1 and 2 both set evSliderMode to 2; pairs 5 and 7, and 6 and 9, also match
            // each other.
            case 1:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.evSliderMode = 2;
                return builder.build();
            case 2:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.evSliderMode = 2;
                return builder.build();
            case 3:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.setEvComp(0);
                return builder.build();
            // Kind 4 is the only case that sets both slider modes, each to 1.
            case 4:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 1;
                builder.evSliderMode = 1;
                return builder.build();
            case 5:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 1;
                builder.setShowZoomSliderButtons(false);
                return builder.build();
            case 6:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 2;
                builder.zoomAdjustState = 1;
                return builder.build();
            case 7:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 1;
                builder.setShowZoomSliderButtons(false);
                return builder.build();
            case 8:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                // Kinds 8 and 10 share zoom mode 3 and differ only in the adjust state, 3 versus
                // 4.
                builder.zoomSliderMode = 3;
                builder.zoomAdjustState = 3;
                return builder.build();
            case 9:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 2;
                builder.zoomAdjustState = 1;
                return builder.build();
            case 10:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 3;
                builder.zoomAdjustState = 4;
                return builder.build();
            case 11:
                model = (ParamsHolder) o;
                builder = model.toBuilder();
                builder.zoomSliderMode = 1;
                builder.zoomAdjustState = 1;
                // The zoom factor goes back to the lower end of zoomFactorRange, so a range of 1.0
                // to 8.0 yields 1.0.
                builder.setZoomFactor((Float) model.zoomFactorRange.getLower());
                return builder.build();
            case 12:
                CamcorderResult result = (CamcorderResult) o;
                Logger2 uiLogger = UiShimLayer.logger;
                // Only the first entry of videoRecordingUris is returned; any later ones are not
                // used.
                return (Uri) result.videoRecordingUris.get(0);
            case 13:
                ExposureSettings exposure = ((CaptureSettings2) o).exposure;
                ExposureSettings settings;
                // A null exposure message is replaced by DEFAULT_INSTANCE, so the four field reads
                // below always have an object to read.
                if (exposure == null) {
                    settings = ExposureSettings.DEFAULT_INSTANCE;
                } else {
                    settings = exposure;
                }

                // Mapping is ratioMid to gammaCorrection, ratioLow to saturationBoost, ratioHigh
                // to contrast and index to brightness.
                HdrTuningBuilder tuningBuilder = new HdrTuningBuilder();
                tuningBuilder.gammaCorrection = settings.ratioMid;
                tuningBuilder.saturationBoost = settings.ratioLow;
                tuningBuilder.contrast = settings.ratioHigh;
                tuningBuilder.brightness = settings.index;
                // Each unset property appends its name in order, so settings with ratioMid and
                // index unset produce "Missing required properties: gammaCorrection brightness".
                String missing = "";
                if (tuningBuilder.gammaCorrection == null) {
                    missing = " gammaCorrection";
                }

                if (tuningBuilder.saturationBoost == null) {
                    missing = missing + " saturationBoost";
                }

                if (tuningBuilder.contrast == null) {
                    missing = missing + " contrast";
                }

                if (tuningBuilder.brightness == null) {
                    missing = missing + " brightness";
                }

                // Any unset property aborts with IllegalStateException instead of building partial
                // parameters.
                if (!missing.isEmpty()) {
                    String missingText = String.valueOf(missing);
                    String message;
                    if (missingText.length() != 0) {
                        message = "Missing required properties:".concat(missingText);
                    } else {
                        message = new String("Missing required properties:");
                    }

                    throw new IllegalStateException(message);
                }

                // The check above guarantees all four boxed values are non-null when they are
                // unboxed here.
                return new HdrTuningParameters(tuningBuilder.gammaCorrection.floatValue(), tuningBuilder.saturationBoost.floatValue(), tuningBuilder.contrast.floatValue(), tuningBuilder.brightness.intValue());
            case 14:
                // Kind 14 wraps the processed data as a result.
                return ProcessedImageData.ofProcessedJpegData((ProcessedJpegData) o);
            case 15:
                Exception error = (Exception) o;
                // The exception is never inspected; every failure maps to the same fallback with
                // flag true.
                return ProcessedImageData.ofFallback(true);
            case 16:
                OnboardingState state = (OnboardingState) o;
                Logger2 onboardingLogger = OnboardingDataSource.logger;
                // Cases 16 to 19 differ only in which flag and presence bit they set: 1 portrait card, 2
                // panorama card, 4 lens card, 64 night mode seen.
                lhk stateBuilder = (lhk) state.I(5);
                stateBuilder.t(state);
                // Copy the builder's message before mutating it if it was already built.
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }

                // The flag is set on the builder's message, and that edited message is what the
                // final build returns.
                OnboardingState updated = (OnboardingState) stateBuilder.b;
                updated.bitField0 |= 64;
                OnboardingState defaultState = OnboardingState.defaultInstance;
                updated.nightModeSeen = true;
                return stateBuilder.k();
            case 17:
                state = (OnboardingState) o;
                onboardingLogger = OnboardingDataSource.logger;
                stateBuilder = (lhk) state.I(5);
                stateBuilder.t(state);
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }

                updated = (OnboardingState) stateBuilder.b;
                updated.bitField0 |= 4;
                defaultState = OnboardingState.defaultInstance;
                updated.lensCardShown = true;
                return stateBuilder.k();
            case 18:
                state = (OnboardingState) o;
                onboardingLogger = OnboardingDataSource.logger;
                stateBuilder = (lhk) state.I(5);
                stateBuilder.t(state);
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }

                updated = (OnboardingState) stateBuilder.b;
                updated.bitField0 |= 2;
                defaultState = OnboardingState.defaultInstance;
                updated.panoramaCardShown = true;
                return stateBuilder.k();
            case 19:
                state = (OnboardingState) o;
                onboardingLogger = OnboardingDataSource.logger;
                stateBuilder = (lhk) state.I(5);
                stateBuilder.t(state);
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }

                updated = (OnboardingState) stateBuilder.b;
                updated.bitField0 |= 1;
                defaultState = OnboardingState.defaultInstance;
                updated.portraitCardShown = true;
                return stateBuilder.k();
            default:
                // Reached by kind 20 (CHAR_BYTE_PAIR) and by any kind without its own case.
                state = (OnboardingState) o;
                onboardingLogger = OnboardingDataSource.logger;
                // The stage is read from the incoming state before the builder is created from it.
                int remaining = state.stage;
                stateBuilder = (lhk) state.I(5);
                stateBuilder.t(state);
                // The stage drops by one per call, so 3 becomes 2; nothing here keeps 0 from
                // becoming -1.
                int decremented = remaining + -1;
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }

                updated = (OnboardingState) stateBuilder.b;
                // Bit 16 marks stage, the night mode shots left to onboard, as present.
                updated.bitField0 |= 16;
                updated.stage = decremented;
                return stateBuilder.k();
        }
    }
}
