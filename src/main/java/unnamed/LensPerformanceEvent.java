/*
 * Holds one lens performance sample: a nested CameraKitInfo, a lens id, a recording flag and
 * eighteen double metrics covering timings, frame rates, bad frames and a start-frame ratio. Each
 * field has a public field number constant. Static setters each assign one field of a given
 * instance. buildMessage uses the same integer dispatch as AssetDownloadEvent: codes 1 to 6 return
 * fixed values, a field layout, a new instance, a builder or DEFAULT_INSTANCE, and every other
 * code falls through to a parser built on first use.
 */
package unnamed;

public final class LensPerformanceEvent extends GeneratedMessage2<LensPerformanceEvent, MessageBuilder3> {
    /**
     * Field numbers run from 1 to 21 with no gaps, and each matches the position of its field name
     * in the MessageInfo list in buildMessage.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_BAD_FRAMES_FIELD_NUMBER = 9;
    public static final int LENS_ENGINE_TIME_MS_FIELD_NUMBER = 7;
    public static final int LENS_FIRST_FRAME_MS_FIELD_NUMBER = 10;
    public static final int LENS_FPS_FIELD_NUMBER = 18;
    public static final int LENS_FPS_WARM_FIELD_NUMBER = 19;
    public static final int LENS_FRAME_TIME_MS_FIELD_NUMBER = 4;
    public static final int LENS_FRAME_TIME_WARM_MS_FIELD_NUMBER = 5;
    public static final int LENS_GPU_TIME_MS_FIELD_NUMBER = 16;
    public static final int LENS_GPU_TIME_WARM_MS_FIELD_NUMBER = 17;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int LENS_LOAD_TIME_AND_FIVE_FRAMES_MS_FIELD_NUMBER = 20;
    public static final int LENS_LOAD_TIME_AND_TWENTY_FRAMES_MS_FIELD_NUMBER = 21;
    public static final int LENS_LOAD_TIME_MS_FIELD_NUMBER = 12;
    public static final int LENS_SCRIPT_TIME_MS_FIELD_NUMBER = 8;
    public static final int LENS_START_FRAME_RATIO_FIELD_NUMBER = 11;
    public static final int LENS_STD_FRAME_TIME_MS_FIELD_NUMBER = 14;
    public static final int LENS_STD_FRAME_TIME_WARM_MS_FIELD_NUMBER = 15;
    public static final int LENS_TRACKING_TIME_MS_FIELD_NUMBER = 6;
    public static final int LENS_UNLOAD_TIME_MS_FIELD_NUMBER = 13;
    public static final int WITH_RECORDING_OCCURING_FIELD_NUMBER = 3;
    public static final LensPerformanceEvent DEFAULT_INSTANCE;
    /**
     * Until a setter runs, double fields hold 0.0, withRecordingOccuring_ holds false and
     * cameraKitEventBase_ holds null.
     */
    public double lensBadFrames_;
    public CameraKitInfo cameraKitEventBase_;
    public double lensEngineTimeMs_;
    public double lensFirstFrameMs_;
    public double lensFpsWarm_;
    public double lensFps_;
    public double lensFrameTimeMs_;
    public double lensFrameTimeWarmMs_;
    public double lensGpuTimeMs_;
    public double lensGpuTimeWarmMs_;
    public double lensLoadTimeAndFiveFramesMs_;
    public double lensLoadTimeAndTwentyFramesMs_;
    public double lensLoadTimeMs_;
    public double lensScriptTimeMs_;
    public double lensStartFrameRatio_;
    public double lensStdFrameTimeMs_;
    public double lensStdFrameTimeWarmMs_;
    public double lensTrackingTimeMs_;
    public double lensUnloadTimeMs_;
    public boolean withRecordingOccuring_;
    public String lensId_ = "";

    static {
        // Built once when the class loads and registered with GeneratedMessage2 before any
        // buildMessage call can hand out DEFAULT_INSTANCE.
        LensPerformanceEvent defaultInstance = new LensPerformanceEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(LensPerformanceEvent.class, defaultInstance);
    }


    @Override
    public final Object buildMessage(int methodToInvoke) {
        // Subtracting 1 maps codes 1 through 6 onto cases 0 through 5. Any other code, including 0
        // or a negative value, leaves the switch and reaches the parser code below.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists all 21 field names in field-number order, from cameraKitEventBase_ at 1 to
                // lensLoadTimeAndTwentyFramesMs_ at 21.
                return new MessageInfo(LensPerformanceEvent.DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "withRecordingOccuring_", "lensFrameTimeMs_", "lensFrameTimeWarmMs_", "lensTrackingTimeMs_", "lensEngineTimeMs_", "lensScriptTimeMs_", "lensBadFrames_", "lensFirstFrameMs_", "lensStartFrameRatio_", "lensLoadTimeMs_", "lensUnloadTimeMs_", "lensStdFrameTimeMs_", "lensStdFrameTimeWarmMs_", "lensGpuTimeMs_", "lensGpuTimeWarmMs_", "lensFps_", "lensFpsWarm_", "lensLoadTimeAndFiveFramesMs_", "lensLoadTimeAndTwentyFramesMs_"});
            case 3:
                return new LensPerformanceEvent();
            case 4:
                return new MessageBuilder3<>(LensPerformanceEvent.DEFAULT_INSTANCE);
            case 5:
                return LensPerformanceEvent.DEFAULT_INSTANCE;
        }
        // Double-checked locking: the unlocked read is repeated under the class lock, so racing
        // first callers create only one parser and share it.
        MessageParser2 parser = PARSER;
        if (parser == null) {
            synchronized (LensPerformanceEvent.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new MessageParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    /**
     * Declared after buildMessage but still static, so it exists before any call. Being volatile
     * lets the unlocked read in buildMessage see a parser published under the lock.
     */
    private static volatile MessageParser2<LensPerformanceEvent> PARSER;

    /**
     * The metric setters write straight into the public field with no range check, so negative,
     * NaN or infinite values are stored as given.
     */
    public static void setLensStdFrameTimeWarmMs(LensPerformanceEvent lensEvent, double lensStdFrameTimeWarmMs) {
        lensEvent.lensStdFrameTimeWarmMs_ = lensStdFrameTimeWarmMs;
    }

    public static void setLensGpuTimeMs(LensPerformanceEvent lensEvent, double lensGpuTimeMs) {
        lensEvent.lensGpuTimeMs_ = lensGpuTimeMs;
    }

    public static void setLensGpuTimeWarmMs(LensPerformanceEvent lensEvent, double lensGpuTimeWarmMs) {
        lensEvent.lensGpuTimeWarmMs_ = lensGpuTimeWarmMs;
    }

    public static void setLensFps(LensPerformanceEvent lensEvent, double lensFps) {
        lensEvent.lensFps_ = lensFps;
    }

    public static void setLensFpsWarm(LensPerformanceEvent lensEvent, double lensFpsWarm) {
        lensEvent.lensFpsWarm_ = lensFpsWarm;
    }

    public static void setLensLoadTimeAndFiveFramesMs(LensPerformanceEvent lensEvent, double lensLoadTimeAndFiveFramesMs) {
        lensEvent.lensLoadTimeAndFiveFramesMs_ = lensLoadTimeAndFiveFramesMs;
    }

    public static void setLensLoadTimeAndTwentyFramesMs(LensPerformanceEvent lensEvent, double lensLoadTimeAndTwentyFramesMs) {
        lensEvent.lensLoadTimeAndTwentyFramesMs_ = lensLoadTimeAndTwentyFramesMs;
    }

    public static void setLensFrameTimeMs(LensPerformanceEvent lensEvent, double lensFrameTimeMs) {
        lensEvent.lensFrameTimeMs_ = lensFrameTimeMs;
    }

    public static void setLensFrameTimeWarmMs(LensPerformanceEvent lensEvent, double lensFrameTimeWarmMs) {
        lensEvent.lensFrameTimeWarmMs_ = lensFrameTimeWarmMs;
    }

    /**
     * Accepts null, which clears the nested CameraKitInfo.
     */
    public static void setCameraKitEventBase(LensPerformanceEvent lensEvent, CameraKitInfo cameraKitEventBase) {
        lensEvent.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLensId(LensPerformanceEvent lensEvent, String lensId) {
        // getClass() throws NullPointerException on a null id, leaving lensId_ unchanged.
        lensId.getClass();
        lensEvent.lensId_ = lensId;
    }

    /**
     * Stores the flag in withRecordingOccuring_, the same name that is listed in buildMessage's
     * MessageInfo.
     */
    public static void setWithRecordingOccuring(LensPerformanceEvent lensEvent, boolean withRecordingOccurring) {
        lensEvent.withRecordingOccuring_ = withRecordingOccurring;
    }

    public static void setLensTrackingTimeMs(LensPerformanceEvent lensEvent, double lensTrackingTimeMs) {
        lensEvent.lensTrackingTimeMs_ = lensTrackingTimeMs;
    }

    public static void setLensEngineTimeMs(LensPerformanceEvent lensEvent, double lensEngineTimeMs) {
        lensEvent.lensEngineTimeMs_ = lensEngineTimeMs;
    }

    public static void setLensScriptTimeMs(LensPerformanceEvent lensEvent, double lensScriptTimeMs) {
        lensEvent.lensScriptTimeMs_ = lensScriptTimeMs;
    }

    public static void setLensBadFrames(LensPerformanceEvent lensEvent, double lensBadFrames) {
        lensEvent.lensBadFrames_ = lensBadFrames;
    }

    public static void setLensFirstFrameMs(LensPerformanceEvent lensEvent, double lensFirstFrameMs) {
        lensEvent.lensFirstFrameMs_ = lensFirstFrameMs;
    }

    /**
     * Stores the ratio as given; nothing limits it to a 0 to 1 range.
     */
    public static void setLensStartFrameRatio(LensPerformanceEvent lensEvent, double lensStartFrameRatio) {
        lensEvent.lensStartFrameRatio_ = lensStartFrameRatio;
    }

    public static void setLensLoadTimeMs(LensPerformanceEvent lensEvent, double lensLoadTimeMs) {
        lensEvent.lensLoadTimeMs_ = lensLoadTimeMs;
    }

    public static void setLensUnloadTimeMs(LensPerformanceEvent lensEvent, double lensUnloadTimeMs) {
        lensEvent.lensUnloadTimeMs_ = lensUnloadTimeMs;
    }

    public static void setLensStdFrameTimeMs(LensPerformanceEvent lensEvent, double lensStdFrameTimeMs) {
        lensEvent.lensStdFrameTimeMs_ = lensStdFrameTimeMs;
    }
}
