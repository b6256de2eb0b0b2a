/*
 * Turns camera and capture callbacks into protocol-buffer log records and passes them on. Most of
 * the overridden callbacks build one nested message, such as shot metadata, a shutter lock, a
 * camcorder state, a camera switch, a capture size or a user action. Each places that message in a
 * fresh CaptureRequest2, sets one bit in bitField0 or bitField1, and passes the request to
 * logEvent. logEvent chains the dependencies' time source through two transform stages: the first
 * runs on dependencies.executor and the second on this logger's executor. Other callbacks build no
 * message and only write a tagged E2eLog line or a LatencyMetricLogger latency measured against
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import java.util.Optional;
import java.util.stream.Collectors;

/** Common E2E logger for recording statistic for camera and photos. */
public final class CameraLiteMetricsLogger implements ActivityContext
{
    public final String sessionId;
    /**
     * Built once in the constructor from the passed context, with "CAMERA_LITE" and null as its
     * remaining arguments.
     */
    public final fcl logger;
    public final Clock clock;
    /**
     * Supplies the timeSource future and the executor for the first stage of the logEvent chain.
     */
    private final CaptureConfig dependencies;
    /**
     * Built from the application context rather than the passed context, with a ProcessorConfig
     * that wraps default ProcessorOptions.
     */
    public final LogEventMetadata imageProcessor;
    /**
     * Runs the second stage of the logEvent chain, the stage that receives the event. It is kept
     * apart from dependencies.executor, which runs the first stage.
     */
    private final BlockingExecutor executor;

    /**
     * Only wires the fields and builds the logger and the image processor. No event is logged
     * until a callback runs.
     */
    public CameraLiteMetricsLogger(String sessionId, Context context, CaptureConfig dependencies, Clock clock, BlockingExecutor BlockingExecutor, byte[] unusedFirst, byte[] unusedSecond)
    {
        this.sessionId = sessionId;
        this.logger = new fcl(context, "CAMERA_LITE", null);
        this.clock = clock;
        this.dependencies = dependencies;
        ProcessorOptions ProcessorOptions = new ProcessorOptions();
        ProcessorConfig cfg = new ProcessorConfig(ProcessorOptions);
        // getApplicationContext gives the processor the application-wide context instead of the
        // caller's context, which may be shorter-lived.
        this.imageProcessor = new LogEventMetadata(context.getApplicationContext(), cfg);
        this.executor = BlockingExecutor;
    }

    /**
     * Builds a before-and-after record for a retouch-mode change. The encoded initialValue goes
     * into previousMode with presence bit 0x1, and the encoded finalValue into currentMode with
     * bit 0x2. The encoder's result is stored minus one, so an encoded 3 is stored as 2. The casts
     * assume that transition holds RetouchMode values in both slots.
     */
    public static Margin toRetouchModeChange(UpdatedSettingsInfo<RetouchMode> transition)
    {
        GeneratedMessageLiteBuilder changeBuilder = Margin.DEFAULT_INSTANCE.m();
        int previousMode = CameraCodes.encodeRetouchMode((RetouchMode)transition.initialValue);
        // While the builder still shares its message, copyOnWrite gives it a private copy and the
        // flag is cleared, so the writes below never reach the shared instance. The same guard
        // comes before every later group of writes in this class.
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        // Read only after the guard, because copyOnWrite may replace builder.message with a new
        // object.
        Margin changeProto = (Margin)changeBuilder.message;
        changeProto.previousMode = previousMode - 1;
        changeProto.presenceBits |= 0x1;
        int currentMode = CameraCodes.encodeRetouchMode((RetouchMode)transition.finalValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        // Re-read after the second guard for the same reason. Keeping the earlier reference could
        // write into a message the builder no longer holds.
        changeProto = (Margin)changeBuilder.message;
        changeProto.currentMode = currentMode - 1;
        changeProto.presenceBits |= 0x2;
        // The cast is valid because the builder was obtained from Margin's default instance.
        return (Margin)changeBuilder.build();
    }

    /**
     * Same shape as toRetouchModeChange but uses encodeFlashMode. previousMode gets bit 0x1 and
     * currentMode gets bit 0x2, and each holds the encoded value minus one.
     */
    public static ColorSpec toFlashModeChange(UpdatedSettingsInfo<FlashMode> transition)
    {
        GeneratedMessageLiteBuilder changeBuilder = ColorSpec.DEFAULT_INSTANCE.m();
        int previousMode = CameraCodes.encodeFlashMode((FlashMode)transition.initialValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        ColorSpec changeProto = (ColorSpec)changeBuilder.message;
        changeProto.previousMode = previousMode - 1;
        changeProto.presenceBits |= 0x1;
        int currentMode = CameraCodes.encodeFlashMode((FlashMode)transition.finalValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        changeProto = (ColorSpec)changeBuilder.message;
        changeProto.currentMode = currentMode - 1;
        changeProto.presenceBits |= 0x2;
        return (ColorSpec)changeBuilder.build();
    }

    /**
     * Same shape as the other mode-change helpers but uses encodeHdrMode. Encoded values 2 and 4
     * for the initial and final modes would be stored as 1 and 3.
     */
    public static StrokeStyle toHdrModeChange(UpdatedSettingsInfo<HdrMode> transition)
    {
        GeneratedMessageLiteBuilder changeBuilder = StrokeStyle.DEFAULT_INSTANCE.m();
        int previousMode = CameraCodes.encodeHdrMode((HdrMode)transition.initialValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        StrokeStyle changeProto = (StrokeStyle)changeBuilder.message;
        changeProto.previousMode = previousMode - 1;
        changeProto.presenceBits |= 0x1;
        int currentMode = CameraCodes.encodeHdrMode((HdrMode)transition.finalValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        changeProto = (StrokeStyle)changeBuilder.message;
        changeProto.currentMode = currentMode - 1;
        changeProto.presenceBits |= 0x2;
        return (StrokeStyle)changeBuilder.build();
    }

    /**
     * Same shape as the other mode-change helpers but uses encodeNightMode, with previousMode
     * under bit 0x1 and currentMode under bit 0x2.
     */
    public static TextStyle2 toNightModeChange(UpdatedSettingsInfo<NightMode> transition)
    {
        GeneratedMessageLiteBuilder changeBuilder = TextStyle2.DEFAULT_INSTANCE.m();
        int previousMode = CameraCodes.encodeNightMode((NightMode)transition.initialValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        TextStyle2 changeProto = (TextStyle2)changeBuilder.message;
        changeProto.previousMode = previousMode - 1;
        changeProto.presenceBits |= 0x1;
        int currentMode = CameraCodes.encodeNightMode((NightMode)transition.finalValue);
        if(changeBuilder.messageShared)
        {
            changeBuilder.copyOnWrite();
            changeBuilder.messageShared = false;
        }
        changeProto = (TextStyle2)changeBuilder.message;
        changeProto.currentMode = currentMode - 1;
        changeProto.presenceBits |= 0x2;
        return (TextStyle2)changeBuilder.build();
    }

    /** Fetches the current time source, then hands the event to the logger on the executor. */
    public final void logEvent(CaptureRequest2 event)
    {
        // Read once into a local, so the time-source future and the first-stage executor both come
        // from the same dependencies object.
        CaptureConfig dependencies = this.dependencies;
        // The inner transformAsync applies CaptureRequestFunction2 to the time-source data on
        // dependencies.executor. Its result then feeds SettingsUpdateFunction, which holds this
        // logger and the event, on this.executor. FailureLogger2.logFailure receives the final
        // future together with the label "logExtension".
        FailureLogger2.logFailure(
            CloseableFactory.transform(
                CloseableFactory.transformAsync(
                    dependencies.timeSource.getData(),
                    new CaptureRequestFunction2(dependencies),
                    dependencies.executor),
                new SettingsUpdateFunction(this, event),
                executor),
            "logExtension");
    }

    /**
     * Records one video-recording state as a CamcorderStateProto under bit 0x200000 of the
     * request. The presence bits are 0x1 recording, 0x2 resolution, 0x4 nested settings, 0x8
     * endReason, 0x10 storageType, 0x20 outputName and 0x40 errorReason. recording, settings,
     * endReason and outputName are always written. resolution, errorReason and storageType are
     * written only when their Optional is present.
     */
    @Override
    public final void setCamcorderState(boolean videoState, Optional<RangeSpec> dimensions, CamcorderStartRecordingLoggingData videoData, Optional<StorageType> storageType, String videoPath, Optional<CamcorderErrorReason> errorReason)
    {
        // Created first but filled last, after the camcorder state has been built.
        GeneratedMessageLiteBuilder camRequestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();

        GeneratedMessageLiteBuilder camVideoBuilder = CamcorderStateProto.DEFAULT_INSTANCE.m();
        if (camVideoBuilder.messageShared)
        {
            camVideoBuilder.copyOnWrite();
            camVideoBuilder.messageShared = false;
        }

        // set video state
        CamcorderStateProto camVideoProto = (CamcorderStateProto)camVideoBuilder.message;
        camVideoProto.presenceBits |= 0x1;
        camVideoProto.recording = videoState;

        // An empty Optional leaves the resolution field and bit 0x2 unset and skips the
        // VIDEO_RESOLUTION log line.
        if(dimensions.isPresent())
        {
            RangeSpec dims = dimensions.get();
            if(camVideoBuilder.messageShared)
            {
                camVideoBuilder.copyOnWrite();
                camVideoBuilder.messageShared = false;
            }
            CamcorderStateProto vidProto = (CamcorderStateProto)camVideoBuilder.message;
            // getClass() is called only to dereference the value, so a null would throw
            // NullPointerException before it is stored. The same idiom guards every nested message
            // and string assigned in this class.
            dims.getClass();
            vidProto.resolution = dims;
            vidProto.presenceBits |= 0x2;
            // Joins start and end with an x, so 1920 and 1080 give "1920x1080".
            E2eLog.logTagged("VIDEO_RESOLUTION", String.format("%sx%s", dimensions.get().start, dimensions.get().end));
        }

        // The end reason is taken from videoData.launchIntent, an int whose accepted values start
        // at 1.
        int endReason = videoData.launchIntent;
        if(camVideoBuilder.messageShared)
        {
            camVideoBuilder.copyOnWrite();
            camVideoBuilder.messageShared = false;
        }

        CamcorderStateProto stateProto = (CamcorderStateProto)camVideoBuilder.message;
        // A zero is rejected with NullPointerException (throw null) before anything is stored. Any
        // other launchIntent is stored minus one, so 3 becomes 2.
        if(endReason == 0)
        {
            throw null;
        }
        stateProto.endReason = endReason - 1;
        stateProto.presenceBits |= 0x8;

        // The nested settings hold flashMode (presence 0x2), facing (0x1) and cameraType (0x4),
        // each the CameraCodes encoding minus one. This message keeps its bits in a field named
        // presence rather than presenceBits, so presence |= 2 marks flashMode.
        GeneratedMessageLiteBuilder settingsBuilder = CamcorderSettingsProto.DEFAULT_INSTANCE.m();
        int flashModeValue = CameraCodes.encodeFlashMode(videoData.flashMode);

        if(settingsBuilder.messageShared)
        {
            settingsBuilder.copyOnWrite();
            settingsBuilder.messageShared = false;
        }
        CamcorderSettingsProto settingsProto = (CamcorderSettingsProto)settingsBuilder.message;
        settingsProto.flashMode = flashModeValue - 1;
        settingsProto.presence |= 2;

        int facingValue = CameraCodes.encodeFacing(videoData.camera.facing);

        if(settingsBuilder.messageShared)
        {
            settingsBuilder.copyOnWrite();
            settingsBuilder.messageShared = false;
        }
        settingsProto = (CamcorderSettingsProto)settingsBuilder.message;
        settingsProto.facing = facingValue - 1;
        settingsProto.presence |= 0x1;

        int cameraTypeValue = CameraCodes.encodeCameraState(videoData.camera.cameraType);

        if(settingsBuilder.messageShared)
        {
            settingsBuilder.copyOnWrite();
            settingsBuilder.messageShared = false;
        }
        settingsProto = (CamcorderSettingsProto)settingsBuilder.message;
        settingsProto.cameraType = cameraTypeValue - 1;
        settingsProto.presence |= 0x4;

        // Built before it is attached, so the state message holds a finished settings message.
        CamcorderSettingsProto builtSettings = (CamcorderSettingsProto)settingsBuilder.build();
        if(camVideoBuilder.messageShared)
        {
            camVideoBuilder.copyOnWrite();
            camVideoBuilder.messageShared = false;
        }
        CamcorderStateProto proto3 = (CamcorderStateProto)camVideoBuilder.message;
        builtSettings.getClass();
        proto3.settings = builtSettings;
        proto3.presenceBits |= 0x4;

        // The null check runs before the presence bit is set, so a null path throws before bit
        // 0x20 is marked and nothing is logged.
        videoPath.getClass();
        proto3.presenceBits |= 0x20;
        proto3.outputName = videoPath;

        if(errorReason.isPresent())
        {
            CamcorderErrorReason reason = errorReason.get();
            // Touches the enum classes so they are initialized before the switch.
            CamcorderErrorReason unusedErrorReason = CamcorderErrorReason.UNSPECIFIED;
            ColorFilterType unusedColorFilter = ColorFilterType.OFF;
            CameraType unusedCameraType = CameraType.CAMERA_UNKNOWN;
            MirrorFrontCaptureMode unusedMirrorMode = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
            GridLineMode unusedGridLine = GridLineMode.GRID_LINE_UNSPECIFIED;
            AspectRatio unusedAspectRatio = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
            StorageType unusedStorageType = StorageType.UNKNOWN;
            CameraMode unusedCameraMode = CameraMode.UNSPECIFIED;
            StorageMode unusedStorageLocation = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
            NightMode unusedNightMode = NightMode.NIGHT_MODE_UNSPECIFIED;
            TimerMode unusedTimerMode = TimerMode.TIMER_MODE_UNSPECIFIED;
            HdrMode unusedHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
            RetouchMode unusedRetouchMode = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
            FlashMode unusedFlashMode = FlashMode.FLASH_MODE_UNSPECIFIED;
            CameraFacing unusedFacing = CameraFacing.FRONT;
            // The starting 8 and the switch map ordinals 1 to 6 to 2 to 7. Ordinal 7 keeps 8, and
            // ordinal 0 or any ordinal above 7 falls to 1. After the minus one below, ordinals 0
            // to 7 are stored unchanged (ordinal 4 stores 4) and any higher ordinal stores 0.
            int errorReasonValue = 8;
            switch(reason.ordinal())
            {
                case 1:
                    errorReasonValue = 2;
                    break;
                case 2:
                    errorReasonValue = 3;
                    break;
                case 3:
                    errorReasonValue = 4;
                    break;
                case 4:
                    errorReasonValue = 5;
                    break;
                case 5:
                    errorReasonValue = 6;
                    break;
                case 6:
                    errorReasonValue = 7;
                    break;
                case 7:
                    break;
                default:
                    errorReasonValue = 1;
                    break;
            }
            if(camVideoBuilder.messageShared)
            {
                camVideoBuilder.copyOnWrite();
                camVideoBuilder.messageShared = false;
            }
            CamcorderStateProto errorProto = (CamcorderStateProto)camVideoBuilder.message;
            errorProto.errorReason = errorReasonValue - 1;
            errorProto.presenceBits |= 0x40;
        }

        // The storage type is stored as the encodeStorageType value minus one, under bit 0x10. An
        // empty Optional leaves it unset.
        if(storageType.isPresent())
        {
            int storageTypeValue = CameraCodes.encodeStorageType(storageType.get());
            if(camVideoBuilder.messageShared)
            {
                camVideoBuilder.copyOnWrite();
                camVideoBuilder.messageShared = false;
            }
            CamcorderStateProto proto6 = (CamcorderStateProto)camVideoBuilder.message;
            proto6.storageType = storageTypeValue - 1;
            proto6.presenceBits |= 0x10;
        }

        // Built after every optional field has been written, so the nested state carries all of
        // them.
        CamcorderStateProto builtState = (CamcorderStateProto)camVideoBuilder.build();
        if(camRequestBuilder.messageShared)
        {
            camRequestBuilder.copyOnWrite();
            camRequestBuilder.messageShared = false;
        }
        CaptureRequest2 proto7 = (CaptureRequest2)camRequestBuilder.message;
        builtState.getClass();
        proto7.camcorderState = builtState;
        // Bit 0x200000 of bitField0 marks camcorderState as set in the request.
        proto7.bitField0 |= 0x200000;

        // Every callback logs a fresh request that carries only its own nested message.
        this.logEvent((CaptureRequest2)camRequestBuilder.build());
    }

    @Override
    public final void onEventLogged(CaptureSetting event)
    {
        throw null;
    }

    /**
     * Logs a shutter-lock record with lockDurationMs (presence 0x1), transitioned (0x2),
     * pipelineMaxed (0x4), cameraMode (0x8) and the converted preCaptureProperty settings (0x10).
     * The record is wrapped in a CaptureRequest2 under bit 0x2. After handing the request to
     * logEvent, the method also records lockDurationMs as the SHOT_TO_SHOT latency.
     */
    @Override
    public final void setQuality(ShutterLockMetadata metadata)
    {
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder lockBuilder = ShutterLockProto.DEFAULT_INSTANCE.m();
        long lockDuration = metadata.lockDurationMs;

        if(lockBuilder.messageShared)
        {
            lockBuilder.copyOnWrite();
            lockBuilder.messageShared = false;
        }
        ShutterLockProto lockProto = (ShutterLockProto)lockBuilder.message;
        lockProto.presenceBits |= 0x1;
        lockProto.lockDurationMs = lockDuration;

        // No guard is needed between these writes. lockProto is still the builder's own message
        // from the guard above, and nothing in between touches the builder.
        boolean pipelineMaxed = metadata.pipelineMaxedDuringLock;
        lockProto.presenceBits |= 0x4;
        lockProto.pipelineMaxed = pipelineMaxed;

        boolean transitioned = metadata.transitionedDuringLock;
        lockProto.presenceBits |= 0x2;
        lockProto.transitioned = transitioned;

        // toProto runs before the next guard, which is why lockProto is read from the builder
        // again afterwards.
        ShotSettingsProto cameraSettings = UnsupportedVideoStates.toProto(metadata.preCaptureProperty);
        if(lockBuilder.messageShared)
        {
            lockBuilder.copyOnWrite();
            lockBuilder.messageShared = false;
        }
        lockProto = (ShutterLockProto)lockBuilder.message;
        cameraSettings.getClass();
        lockProto.cameraSettings = cameraSettings;
        lockProto.presenceBits |= 0x10;

        // encodeExposure takes the camera mode of the same preCaptureProperty that produced
        // cameraSettings, so both fields describe the same pre-capture state.
        int cameraModeValue = CameraCodes.encodeExposure(metadata.preCaptureProperty.cameraMode);
        if(lockBuilder.messageShared)
        {
            lockBuilder.copyOnWrite();
            lockBuilder.messageShared = false;
        }
        lockProto = (ShutterLockProto)lockBuilder.message;
        lockProto.cameraMode = cameraModeValue - 1;
        lockProto.presenceBits |= 0x8;

        ShutterLockProto builtLock = (ShutterLockProto)lockBuilder.build();
        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        builtLock.getClass();
        requestProto.shutterLock = builtLock;
        requestProto.bitField0 |= 0x2;
        this.logEvent((CaptureRequest2)requestBuilder.build());

        // Logged after the event has been handed to logEvent. The duration is passed as given
        // rather than measured against SystemClock like the other latency methods.
        LatencyMetricLogger.logLatency("SHOT_TO_SHOT", metadata.lockDurationMs);
    }

    /**
     * Builds one ShotMetadataProto for a capture and logs it in a CaptureRequest2 under bit 0x1 of
     * bitField0. cameraMode, cameraSettings, shotType, success, burst, firstCapture and
     * elapsedSinceForegroundMs are always written. The shutter-click gap, the shot, start and end
     * times, storageType, pipeline timing, failure stage, frames and color filter are written only
     * when their inputs are present or non-empty.
     */
    @Override
    public final void onSettingsUpdated(PreCaptureProperty property, Optional<Long> shotTimeMs, Optional<Long> startTimeMs, Optional<Long> endTimeMs, boolean success, boolean burst, Optional<ImageProcessingPipelineResult> result, boolean videoMode, Optional<StorageType> storageType, Optional<ShutterStage> shutterStage, kez<FrameMetrics> shotFrames, Optional<ScaleState> zoomScale)
    {
        PreCaptureLoggingData loggingData = property.loggingData;
        // The presence bits are 0x1 cameraMode, 0x2 settings, 0x4 shotTime, 0x8 startTime, 0x10
        // endTime, 0x20 success, 0x40 timing, 0x80 shotType, 0x100 storageType, 0x200
        // firstCapture, 0x400 foreground time, 0x800 shutter gap, 0x1000 failureStage, 0x2000
        // colorFilter and 0x8000 burst.
        GeneratedMessageLiteBuilder shotBuilder = ShotMetadataProto.DEFAULT_INSTANCE.m();
        int cameraModeValue = CameraCodes.encodeExposure(property.cameraMode);
        if(shotBuilder.messageShared)
        {
            shotBuilder.copyOnWrite();
            shotBuilder.messageShared = false;
        }
        ShotMetadataProto shotProto = (ShotMetadataProto)shotBuilder.message;
        shotProto.cameraMode = cameraModeValue - 1;
        shotProto.presenceBits |= 0x1;
        lhq cameraSettings = UnsupportedVideoStates.toProto(property);
        // The converted settings are copied with mergeFrom into the builder obtained from
        // cameraSettings.I(5). Every field toProto filled is kept, and only videoMode (presence
        // 0x20) and, when given, zoomScale (0x200) are laid over them.
        GeneratedMessageLiteBuilder cameraBuilder = (GeneratedMessageLiteBuilder)cameraSettings.I(5);
        cameraBuilder.mergeFrom(cameraSettings);
        if(cameraBuilder.messageShared)
        {
            cameraBuilder.copyOnWrite();
            cameraBuilder.messageShared = false;
        }
        ShotSettingsProto cameraProto = (ShotSettingsProto)cameraBuilder.message;
        ShotSettingsProto defaultSettings = ShotSettingsProto.DEFAULT_INSTANCE;
        cameraProto.presence |= 0x20;
        cameraProto.videoMode = videoMode;
        if(zoomScale.isPresent())
        {
            ScaleState scaleState = zoomScale.get();
            if(cameraBuilder.messageShared)
            {
                cameraBuilder.copyOnWrite();
                cameraBuilder.messageShared = false;
            }
            cameraProto = (ShotSettingsProto)cameraBuilder.message;
            scaleState.getClass();
            cameraProto.zoomScale = scaleState;
            cameraProto.presence |= 0x200;
        }
        // Built before it is attached, so shotProto.cameraSettings holds the merged result rather
        // than the plain toProto output.
        ShotSettingsProto cameraSettingsBuilt = (ShotSettingsProto)cameraBuilder.build();
        if(shotBuilder.messageShared)
        {
            shotBuilder.copyOnWrite();
            shotBuilder.messageShared = false;
        }
        shotProto = (ShotMetadataProto)shotBuilder.message;
        cameraSettingsBuilt.getClass();
        shotProto.cameraSettings = cameraSettingsBuilt;
        shotProto.presenceBits |= 0x2;

        // shotType comes from loggingData.launchIntent. A 0 throws NullPointerException before the
        // field is written; any other value is stored minus one.
        int shotType = loggingData.launchIntent;
        if(shotType == 0)
        {
            throw null;
        }
        shotProto.shotType = shotType - 1;
        shotProto.presenceBits |= 0x80;
        // No guard runs from here to the optional blocks, because shotProto was read again after
        // the last guard and the builder is not touched in between.
        shotProto.presenceBits |= 0x20;
        shotProto.success = success;
        shotProto.presenceBits |= 0x8000;
        shotProto.burst = burst;
        shotProto.presenceBits |= 0x200;
        // firstCapture and elapsedSinceForegroundMs are copied straight from loggingData without
        // any encoding.
        shotProto.firstCapture = loggingData.isFirstCaptureSinceAppInForeground;
        shotProto.presenceBits |= 0x400;
        shotProto.elapsedSinceForegroundMs = loggingData.elapsedTimeSinceAppInForegroundMs;

        // The Optional's value is unboxed through a Long cast. An empty Optional leaves bit 0x800
        // clear.
        if(loggingData.elapsedTimeSinceLastShutterClickMsOptional.isPresent())
        {
            long sinceShutterMs = (Long)loggingData.elapsedTimeSinceLastShutterClickMsOptional.get();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.presenceBits |= 0x800;
            shotProto.elapsedSinceShutterMs = sinceShutterMs;
        }

        // Each time is stored as given, and only when present. An absent time leaves its presence
        // bit clear, so a missing time stays distinct from a zero.
        if(shotTimeMs.isPresent())
        {
            long shotTime = shotTimeMs.get().longValue();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.presenceBits |= 0x4;
            shotProto.shotTimeMs = shotTime;
        }

        if(startTimeMs.isPresent())
        {
            long startTime = startTimeMs.get().longValue();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.presenceBits |= 0x8;
            shotProto.startTimeMs = startTime;
        }

        if(endTimeMs.isPresent())
        {
            long endTime = endTimeMs.get().longValue();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.presenceBits |= 0x10;
            shotProto.endTimeMs = endTime;
        }

        if(storageType.isPresent())
        {
            int storageTypeValue = CameraCodes.encodeStorageType(storageType.get());
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.storageType = storageTypeValue - 1;
            shotProto.presenceBits |= 0x100;
        }

        // A pipeline result becomes a Timing message: the resolution width goes into delay (0x1),
        // the height into repeat (0x2) and, when known, lengthInBytes into startOffset (0x4).
        if(result.isPresent())
        {
            ImageProcessingPipelineResult pipeline = result.get();
            GeneratedMessageLiteBuilder timingBuilder = Timing.DEFAULT_INSTANCE.m();
            int width = pipeline.resolution.width;
            if(timingBuilder.messageShared)
            {
                timingBuilder.copyOnWrite();
                timingBuilder.messageShared = false;
            }
            Timing timingProto = (Timing)timingBuilder.message;
            timingProto.presence |= 0x1;
            timingProto.delay = width;
            timingProto.presence |= 0x2;
            timingProto.repeat = pipeline.resolution.height;
            // An empty lengthInBytes leaves startOffset and bit 0x4 unset, while the width and
            // height are still recorded.
            if(pipeline.lengthInBytes.isPresent())
            {
                long valLength = (Long)pipeline.lengthInBytes.get();
                if(timingBuilder.messageShared)
                {
                    timingBuilder.copyOnWrite();
                    timingBuilder.messageShared = false;
                }
                timingProto = (Timing)timingBuilder.message;
                timingProto.presence |= 0x4;
                timingProto.startOffset = valLength;
            }
            Timing builtTiming = (Timing)timingBuilder.build();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            builtTiming.getClass();
            shotProto.timing = builtTiming;
            shotProto.presenceBits |= 0x40;
        }
        // stage.number is stored as is, without the minus-one shift applied to the CameraCodes
        // values elsewhere in this method.
        if(shutterStage.isPresent())
        {
            kbg.f(!success, "Failure stage should only be provided for failed shots.");
            ShutterStage stage = shutterStage.get();
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.failureStage = stage.number;
            shotProto.presenceBits |= 0x1000;
        }
        // An empty shotFrames skips the block, so frames stays as the default message holds it.
        // Otherwise every entry is appended by ProtoLists.addAll to the list the field holds after
        // the check below.
        if(!shotFrames.isEmpty())
        {
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            lhz<FrameMetrics> frames = shotProto.frames;
            if(!frames.b())
            {
                shotProto.frames = lhq.y(frames);
            }
            ProtoLists.addAll(shotFrames, shotProto.frames);
        }

        if(loggingData.colorFilter.isPresent())
        {
            ColorFilterType colorFilter = (ColorFilterType)loggingData.colorFilter.get();
            // Touches the enum classes so they are initialized before the switch.
            CamcorderErrorReason unusedErrorReason = CamcorderErrorReason.UNSPECIFIED;
            ColorFilterType unusedColorFilter = ColorFilterType.OFF;
            CameraType unusedCameraType = CameraType.CAMERA_UNKNOWN;
            MirrorFrontCaptureMode unusedMirrorMode = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
            GridLineMode unusedGridLine = GridLineMode.GRID_LINE_UNSPECIFIED;
            AspectRatio unusedAspectRatio = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
            StorageType unusedStorageType = StorageType.UNKNOWN;
            CameraMode unusedCameraMode = CameraMode.UNSPECIFIED;
            StorageMode unusedStorageLocation = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
            NightMode unusedNightMode = NightMode.NIGHT_MODE_UNSPECIFIED;
            TimerMode unusedTimerMode = TimerMode.TIMER_MODE_UNSPECIFIED;
            HdrMode unusedHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
            RetouchMode unusedRetouchMode = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
            FlashMode unusedFlashMode = FlashMode.FLASH_MODE_UNSPECIFIED;
            CameraFacing unusedFacing = CameraFacing.FRONT;
            // Starting from 5, ordinals 0 to 2 give 2 to 4 and ordinal 3 keeps 5. Ordinals 4 and 5
            // give 6 and 7, ordinal 6 gives 10, and any other ordinal gives 1. After the minus
            // one, ordinal 3 is stored as 4, ordinal 6 as 9 and an unmapped ordinal as 0.
            int colorFilterValue = 5;
            switch(colorFilter.ordinal())
            {
                case 0:
                    colorFilterValue = 2;
                    break;
                case 1:
                    colorFilterValue = 3;
                    break;
                case 2:
                    colorFilterValue = 4;
                    break;
                case 3:
                    break;
                case 4:
                    colorFilterValue = 6;
                    break;
                case 5:
                    colorFilterValue = 7;
                    break;
                case 6:
                    colorFilterValue = 10;
                    break;
                default:
                    colorFilterValue = 1;
                    break;
            }
            if(shotBuilder.messageShared)
            {
                shotBuilder.copyOnWrite();
                shotBuilder.messageShared = false;
            }
            shotProto = (ShotMetadataProto)shotBuilder.message;
            shotProto.colorFilter = colorFilterValue - 1;
            shotProto.presenceBits |= 0x2000;
        }

        // The request builder is created only after all the shot fields are set. The shot message
        // is built once and placed under bit 0x1.
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        ShotMetadataProto shotMetadata = (ShotMetadataProto)shotBuilder.build();
        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        shotMetadata.getClass();
        requestProto.shotMetadata = shotMetadata;
        requestProto.bitField0 |= 0x1;
        this.logEvent((CaptureRequest2)requestBuilder.build());
    }

    /**
     * Logs the HDR/AE settings twice. First it sends a RenderConfig inside a CaptureRequest2
     * through logEvent; then it writes a base64 HDR_PROCESSING_INFO E2eLog line. The RenderConfig
     * takes colorMode into quality, tonemapMode into layerCount, sensitivityMode into maxDepth,
     * exposureMode into threadCount, exposureTimeNs into startTime and frameDurationNs into
     * endTime. lockAe, lockAwb, recomputeAe, enableHdr and zoomRatio go into antialias, vsync,
     * debug, vignette and scale.
     */
    @Override
    public final void setAspectRatio(HdrAeSettingsMessage settings)
    {
        GeneratedMessageLiteBuilder captureBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder renderBuilder = RenderConfig.DEFAULT_INSTANCE.m();
        int sampleCount = settings.colorMode;

        if(renderBuilder.messageShared)
        {
            renderBuilder.copyOnWrite();
            renderBuilder.messageShared = false;
        }
        RenderConfig renderConfig = (RenderConfig)renderBuilder.message;
        // The presence bits follow the order of the writes, from 0x1 to 0x400, one per scalar
        // field. The items list has no presence bit.
        renderConfig.presence |= 0x1;
        renderConfig.quality = sampleCount;

        int toneCount = settings.tonemapMode;
        renderConfig.presence |= 0x2;
        renderConfig.layerCount = toneCount;

        int gain = settings.sensitivityMode;
        renderConfig.presence |= 0x4;
        renderConfig.maxDepth = gain;

        int exposure = settings.exposureMode;
        renderConfig.presence |= 0x8;
        renderConfig.threadCount = exposure;

        long startNs = settings.exposureTimeNs;
        renderConfig.presence |= 0x10;
        renderConfig.startTime = startNs;

        long endNs = settings.frameDurationNs;
        renderConfig.presence |= 0x20;
        renderConfig.endTime = endNs;

        // Each tuning message is converted with toShapeState before being collected. An empty list
        // yields no items.
        Iterable regionProtos = (Iterable) settings.tuningMessages.stream().map(ProtoConverter.toShapeState).collect(Collectors.toCollection(CollectionSupplier.INT_1D));
        if(renderBuilder.messageShared)
        {
            renderBuilder.copyOnWrite();
            renderBuilder.messageShared = false;
        }
        renderConfig = (RenderConfig)renderBuilder.message;

        lhz<ShapeState> items = renderConfig.items;
        if(!items.b())
        {
            renderConfig.items = lhq.y(items);
        }
        ProtoLists.addAll(regionProtos, renderConfig.items);

        boolean enabled = settings.lockAe;
        if(renderBuilder.messageShared)
        {
            renderBuilder.copyOnWrite();
            renderBuilder.messageShared = false;
        }
        renderConfig = (RenderConfig)renderBuilder.message;
        renderConfig.presence |= 0x40;
        renderConfig.antialias = enabled;

        boolean sharpen = settings.lockAwb;
        renderConfig.presence |= 0x80;
        renderConfig.vsync = sharpen;

        boolean denoise = settings.recomputeAe;
        renderConfig.presence |= 0x100;
        renderConfig.debug = denoise;

        boolean hdrPlus = settings.enableHdr;
        renderConfig.presence |= 0x200;
        renderConfig.vignette = hdrPlus;

        float threshold = settings.zoomRatio;
        renderConfig.presence |= 0x400;
        renderConfig.scale = threshold;
        // Built before it is attached, so the request carries the finished RenderConfig.
        RenderConfig builtRenderConfig = (RenderConfig)renderBuilder.build();

        if(captureBuilder.messageShared)
        {
            captureBuilder.copyOnWrite();
            captureBuilder.messageShared = false;
        }
        CaptureRequest2 captureConfig = (CaptureRequest2)captureBuilder.message;
        builtRenderConfig.getClass();
        captureConfig.renderConfig = builtRenderConfig;
        // This field is marked in bitField1, not in bitField0, which is a separate bit set from
        // the one used by shotMetadata and the other fields.
        captureConfig.bitField1 |= 0x4;
        // Logged before the E2eLog line is prepared, so the request has been handed to logEvent
        // whatever happens in the encoding below.
        this.logEvent((CaptureRequest2)captureBuilder.build());

        // A second message is built from the default instance with only lockAe, colorMode and
        // exposureMode copied in. All its other fields stay at their defaults in the logged bytes.
        GeneratedMessageLiteBuilder hdrBuilder = HdrAeSettingsMessage.DEFAULT_INSTANCE.m();
        boolean enabled2 = settings.lockAe;
        if(hdrBuilder.messageShared)
        {
            hdrBuilder.copyOnWrite();
            hdrBuilder.messageShared = false;
        }
        HdrAeSettingsMessage hdrAeSettingsMessage = (HdrAeSettingsMessage)hdrBuilder.message;
        hdrAeSettingsMessage.lockAe = enabled2;
        sampleCount = settings.colorMode;
        hdrAeSettingsMessage.colorMode = sampleCount;
        // The sampleCount local is reused here. From this point on it holds settings.exposureMode.
        sampleCount = settings.exposureMode;
        hdrAeSettingsMessage.exposureMode = sampleCount;

        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output. The encoded bytes
        // are the serialized message returned by toByteArray.
        String base64Log = Base64.encodeToString(((HdrAeSettingsMessage)hdrBuilder.build()).toByteArray(), 0);
        E2eLog.logTagged("HDR_PROCESSING_INFO", base64Log);
    }

    /**
     * startTime must come from SystemClock.elapsedRealtime for the difference to mean anything.
     * For example, a start at 10000 ms with the clock now at 10250 ms logs 250 as
     * IMAGE_PROCESSING.
     */
    @Override
    public final void setStartTimeMillis(long startTime)
    {
        LatencyMetricLogger.logLatency("IMAGE_PROCESSING", SystemClock.elapsedRealtime() - startTime);

    }

    @Override
    public final void setVideoState(boolean videoState, Optional<Boolean> opt2, boolean videoState2)
    {
        throw null;
    }

    /**
     * The argument is treated as a start time on the elapsedRealtime clock, and the END_TO_END
     * latency logged is the current clock minus it.
     */
    @Override
    public final void setDurationMillis(long duration)
    {
        LatencyMetricLogger.logLatency("END_TO_END", SystemClock.elapsedRealtime() - duration);
    }

    /**
     * Works the same way for DISK_IO: a timestamp of 5000 with the clock at 5120 logs 120.
     */
    @Override
    public final void setTimestamp(long timestamp)
    {
        LatencyMetricLogger.logLatency("DISK_IO", SystemClock.elapsedRealtime() - timestamp);
    }

    @Override
    public final void setAutoFocus(boolean autoFocus)
    {
        throw null;
    }

    @Override
    public final void setFlashEnabled(boolean flashEnabled)
    {
        throw null;
    }

    /**
     * Logs a VideoSettingsProto in a CaptureRequest2 under bit 0x10 of bitField1. It holds
     * outputPath (presence 0x4), audioEnabled (0x2) and the value from
     * ShutterReadyProtos.toProtoValue (0x1).
     */
    @Override
    public final void setCaptureMode(VideoModeSettings settings)
    {
        GeneratedMessageLiteBuilder captureRequestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder settingsBuilder = VideoSettingsProto.DEFAULT_INSTANCE.m();

        String outputPath = settings.d;
        if(settingsBuilder.messageShared)
        {
            settingsBuilder.copyOnWrite();
            settingsBuilder.messageShared = false;
        }
        VideoSettingsProto settingsProto = (VideoSettingsProto)settingsBuilder.message;
        // The null check comes before bit 0x4 is set, so a null path throws and nothing is logged.
        outputPath.getClass();
        settingsProto.presenceBits |= 0x4;
        settingsProto.outputPath = outputPath;

        boolean audioEnabled = settings.c;
        settingsProto.presenceBits |= 0x2;
        settingsProto.audioEnabled = audioEnabled;

        int frameRateValue = ShutterReadyProtos.toProtoValue(settings.b);
        if(settingsBuilder.messageShared)
        {
            settingsBuilder.copyOnWrite();
            settingsBuilder.messageShared = false;
        }
        settingsProto = (VideoSettingsProto)settingsBuilder.message;

        // A toProtoValue result of 0 is rejected with NullPointerException. Any other value is
        // stored minus one, so 2 becomes 1.
        if(frameRateValue == 0)
        {
            throw null;
        }
        settingsProto.frameRate = frameRateValue - 1;
        settingsProto.presenceBits |= 0x1;
        VideoSettingsProto builtSettings = (VideoSettingsProto)settingsBuilder.build();
        if(captureRequestBuilder.messageShared)
        {
            captureRequestBuilder.copyOnWrite();
            captureRequestBuilder.messageShared = false;
        }
        CaptureRequest2 copiedVideoSettings = (CaptureRequest2)captureRequestBuilder.message;
        builtSettings.getClass();
        copiedVideoSettings.videoSettings = builtSettings;

        copiedVideoSettings.bitField1 |= 0x10;
        this.logEvent((CaptureRequest2)captureRequestBuilder.build());
    }

    @Override
    public final void setZoom(int zoom, int zoomMax)
    {
        throw null;
    }

    @Override
    public final void setElapsedMillis(long elapsedMillis)
    {
        throw null;
    }

    /**
     * Logs a CaptureSizeProto under bit 0x20000 of bitField0. kind is fixed at 1 (presence 0x2),
     * then the message holds index minus one (0x1), the encoded camera mode minus one (0x4) and
     * the encoded camera type minus one (0x8). An index of 1 is stored as 0.
     */
    @Override
    public final void setCaptureSize(int index, CameraMode cameraMode, CameraType cameraType)
    {
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder sizeBuilder = CaptureSizeProto.DEFAULT_INSTANCE.m();
        if(sizeBuilder.messageShared)
        {
            sizeBuilder.copyOnWrite();
            sizeBuilder.messageShared = false;
        }
        CaptureSizeProto sizeProto = (CaptureSizeProto)sizeBuilder.message;
        sizeProto.kind = 1;
        sizeProto.presenceBits |= 0x2;
        sizeProto.index = index-1;
        sizeProto.presenceBits |= 0x1;
        int exposureTime = CameraCodes.encodeExposure(cameraMode);
        if(sizeBuilder.messageShared)
        {
            sizeBuilder.copyOnWrite();
            sizeBuilder.messageShared = false;
        }
        sizeProto = (CaptureSizeProto)sizeBuilder.message;
        sizeProto.exposure = exposureTime-1;
        sizeProto.presenceBits |= 0x4;

        int cameraTypeValue = CameraCodes.encodeCameraState(cameraType);
        if(sizeBuilder.messageShared)
        {
            sizeBuilder.copyOnWrite();
            sizeBuilder.messageShared = false;
        }
        sizeProto = (CaptureSizeProto)sizeBuilder.message;
        sizeProto.cameraType = cameraTypeValue-1;
        sizeProto.presenceBits |= 0x8;

        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        // The request's message is read before the size message is built. The order does not
        // matter because the two builders are separate.
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        CaptureSizeProto builtSize = (CaptureSizeProto)sizeBuilder.build();
        builtSize.getClass();
        requestProto.captureSize = builtSize;
        requestProto.bitField0 |= 0x20000;
        this.logEvent((CaptureRequest2)requestBuilder.build());
    }

    @Override
    public final void setRange(int left, int right)
    {
        throw null;
    }

    @Override
    public final void setIso(int iso)
    {
        throw null;
    }

    @Override
    public final void setFocus(int focus)
    {
        throw null;
    }

    /**
     * Records a processing stage: mode minus one under presence 0x1 in a ShotProcessingStageProto,
     * placed under bit 0x8 of bitField0. Mode 1 is stored as 0.
     */
    @Override
    public final void setMode(int mode)
    {
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder stageBuilder = ShotProcessingStageProto.DEFAULT_INSTANCE.m();
        if(stageBuilder.messageShared)
        {
            stageBuilder.copyOnWrite();
            stageBuilder.messageShared = false;
        }
        ShotProcessingStageProto stageProto = (ShotProcessingStageProto)stageBuilder.message;
        stageProto.stage = mode - 1;
        stageProto.presenceBits |= 0x1;
        ShotProcessingStageProto builtStage = (ShotProcessingStageProto)stageBuilder.build();
        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        builtStage.getClass();
        requestProto.shotProcessingStage = builtStage;
        requestProto.bitField0 |= 0x8;
        this.logEvent((CaptureRequest2)requestBuilder.build());
    }

    /**
     * Logs a BorderStyle under bit 0x20000000 of bitField0, with the encoded camera mode minus one
     * in radius and the encoded camera type minus one in style. In this message width serves as
     * the presence bit set: 0x1 marks radius and 0x2 marks style.
     */
    @Override
    public final void setResolution(CameraMode cameraMode, CameraType cameraType)
    {
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder debugBuilder = BorderStyle.DEFAULT_INSTANCE.m();
        int encodeExposureRes = CameraCodes.encodeExposure(cameraMode);
        if(debugBuilder.messageShared)
        {
            debugBuilder.copyOnWrite();
            debugBuilder.messageShared = false;
        }
        BorderStyle borderProto = (BorderStyle)debugBuilder.message;
        borderProto.radius = encodeExposureRes - 1;
        borderProto.width |= 0x1;

        int cameraTypeValue = CameraCodes.encodeCameraState(cameraType);
        if(debugBuilder.messageShared)
        {
            debugBuilder.copyOnWrite();
            debugBuilder.messageShared = false;
        }
        // encodeExposureRes is reused to hold the current width bits. OR-ing 0x2 into them turns
        // 0x1 into 0x3, so the radius bit survives.
        encodeExposureRes = ((BorderStyle)debugBuilder.message).width;
        borderProto = (BorderStyle)debugBuilder.message;
        cameraTypeValue = cameraTypeValue - 1;
        borderProto.style = cameraTypeValue;
        borderProto.width = encodeExposureRes | 0x2;

        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 captureRequest = (CaptureRequest2)requestBuilder.message;
        BorderStyle builtBorder = (BorderStyle)debugBuilder.build();
        builtBorder.getClass();
        captureRequest.borderStyle = builtBorder;
        captureRequest.bitField0 |= 0x20000000;

        CaptureRequest2 debugRequest = (CaptureRequest2)requestBuilder.build();
        this.logEvent(debugRequest);
    }

    @Override
    public final void logZoomSliderInteraction(int zoomExtent, int minZoom, int maxZoom)
    {
        // Writes only an E2eLog line and no proto. For example, 3, 1 and 10 give "Current zoom
        // extent : 3, valid range: [1, 10]".
        E2eLog.logTagged("ZOOM_SLIDER_INTERACTION",
            String.format("Current zoom extent : %s, valid range: [%s, %s]", Integer.valueOf(zoomExtent),
                Integer.valueOf(minZoom), Integer.valueOf(maxZoom)));
    }

    /**
     * Records a camera switch rather than a capture. The CameraSwitchProto holds the optional
     * previous camera (presence 0x1), the current camera (0x2), durationMs (0x4) and the switch
     * type (0x8), and goes under bit 0x8000. The method then logs the new camera's facing under
     * CAMERA_DIRECTION.
     */
    @Override
    public final void onPhotoCaptured(ConfigTransition switchEvent, long durationMs, int switchType)
    {
        GeneratedMessageLiteBuilder switchBuilder = CameraSwitchProto.DEFAULT_INSTANCE.m();
        // Without a previous config, previousCamera and bit 0x1 stay unset, while the current
        // camera is always recorded.
        if(switchEvent.previousConfig.isPresent())
        {
            ShutterReadyProto previousCamera = ShutterReadyProtos.toShutterReadyProto((CameraConfig2)switchEvent.previousConfig.get());
            if(switchBuilder.messageShared)
            {
                switchBuilder.copyOnWrite();
                switchBuilder.messageShared = false;
            }
            CameraSwitchProto switchProto = (CameraSwitchProto)switchBuilder.message;
            previousCamera.getClass();
            switchProto.previousCamera = previousCamera;
            switchProto.presenceBits |= 0x1;
        }
        ShutterReadyProto currentCamera = ShutterReadyProtos.toShutterReadyProto(switchEvent.config);
        if(switchBuilder.messageShared)
        {
            switchBuilder.copyOnWrite();
            switchBuilder.messageShared = false;
        }
        CameraSwitchProto switchProto = (CameraSwitchProto)switchBuilder.message;
        currentCamera.getClass();
        switchProto.currentCamera = currentCamera;
        switchProto.presenceBits |= 0x2;
        switchProto.presenceBits |= 0x4;
        switchProto.durationMs = durationMs;
        // Touches the enum classes so they are initialized before the switch.
        CamcorderErrorReason unusedErrorReason = CamcorderErrorReason.UNSPECIFIED;
        ColorFilterType unusedColorFilter = ColorFilterType.OFF;
        CameraType unusedCameraType = CameraType.CAMERA_UNKNOWN;
        MirrorFrontCaptureMode unusedMirrorMode = MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
        GridLineMode unusedGridLine = GridLineMode.GRID_LINE_UNSPECIFIED;
        AspectRatio unusedAspectRatio = AspectRatio.ASPECT_RATIO_UNSPECIFIED;
        StorageType unusedStorageType = StorageType.UNKNOWN;
        CameraMode unusedCameraMode = CameraMode.UNSPECIFIED;
        StorageMode unusedStorageLocation = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
        NightMode unusedNightMode = NightMode.NIGHT_MODE_UNSPECIFIED;
        TimerMode unusedTimerMode = TimerMode.TIMER_MODE_UNSPECIFIED;
        HdrMode unusedHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
        RetouchMode unusedRetouchMode = RetouchMode.RETOUCH_MODE_UNSPECIFIED;
        FlashMode unusedFlashMode = FlashMode.FLASH_MODE_UNSPECIFIED;
        CameraFacing unusedFacing = CameraFacing.FRONT;
        // switchType is lowered by one before the switch: switchType 1 keeps 2, switchType 3 gives
        // 4, and any other value gives 3. After the minus one, switchType 1 is stored as 1, 3 as
        // 3, and 2 or anything else as 2.
        int switchTypeValue = 2;
        switch(switchType - 1)
        {
            case 0:
                break;
            case 2:
                switchTypeValue = 4;
                break;
            default:
                switchTypeValue = 3;
                break;
        }
        // No guard precedes these writes, because switchProto was read again after the last guard
        // and the builder has not been touched since.
        switchProto.switchType = switchTypeValue - 1;
        switchProto.presenceBits |= 0x8;
        CameraSwitchProto builtSwitch = (CameraSwitchProto)switchBuilder.build();
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        builtSwitch.getClass();
        requestProto.cameraSwitch = builtSwitch;
        requestProto.bitField0 |= 0x8000;
        this.logEvent((CaptureRequest2)requestBuilder.build());
        // Uses the facing's toString, so the logged text is the enum constant's name unless that
        // enum overrides toString.
        E2eLog.logTagged("CAMERA_DIRECTION", switchEvent.config.camera.facing.toString());
    }

    @Override
    public final void logUserAction(int action)
    {
        // action is stored minus one under presence 0x1 in a UserActionProto, placed under bit
        // 0x80000 of bitField0. Action 1 is stored as 0.
        GeneratedMessageLiteBuilder requestBuilder = CaptureRequest2.DEFAULT_INSTANCE.m();
        GeneratedMessageLiteBuilder actionBuilder = UserActionProto.DEFAULT_INSTANCE.m();
        if(actionBuilder.messageShared)
        {
            actionBuilder.copyOnWrite();
            actionBuilder.messageShared = false;
        }
        UserActionProto actionProto = (UserActionProto)actionBuilder.message;
        actionProto.action = action - 1;
        actionProto.presenceBits |= 0x1;
        UserActionProto builtAction = (UserActionProto)actionBuilder.build();
        if(requestBuilder.messageShared)
        {
            requestBuilder.copyOnWrite();
            requestBuilder.messageShared = false;
        }
        CaptureRequest2 requestProto = (CaptureRequest2)requestBuilder.message;
        builtAction.getClass();
        requestProto.userAction = builtAction;
        requestProto.bitField0 |= 0x80000;
        this.logEvent((CaptureRequest2)requestBuilder.build());
    }

    /** A memory trim that the system asked of the app (OnTrimMemoryManager passes the critical and complete levels). */
    public final void logOnTrimMemoryEvent(int level)
    {
        // Logged as the bare decimal level, with no proto event.
        E2eLog.logTagged("ON_TRIM_MEMORY", String.valueOf(level));
    }

    /** The free space of a storage (2 internal, 3 SD card) fell to the threshold, in MB; LowStorageMonitor tells each once. */
    public final void logStorageBelowThresholdEvent(long thresholdMb, int storageType)
    {
        // The message is the storage type, a space and then the threshold, so 2 and 500 give "2
        // 500".
        E2eLog.logTagged("STORAGE_BELOW_THRESHOLD", storageType + " " + thresholdMb);
    }

    @Override
    public final void recordSuccess(int operation)
    {
        // Casting null to float[] selects that CaptureSettingFunction constructor. The constructor
        // is then applied to this logger.
        new CaptureSettingFunction(operation, (float[]) null).apply(this);
    }

    @Override
    public final void recordFailure(int operation)
    {
        // Casting null to byte[][] selects a different constructor from recordSuccess. That choice
        // of overload is the only difference between the two methods.
        new CaptureSettingFunction(operation, (byte[][]) null).apply(this);
    }
}
