/*
 * Handles one event per accept call; each event must also be a TimestampSource. It builds three
 * nested messages: an AppLaunchInfo with client, locale and version data; a CameraKitInfo that
 * wraps it with device, app and connectivity data; and a detail message chosen by the event's
 * class. The detail message embeds the CameraKitInfo and is set on an AnalyticsEvent2 through a
 * setter tied to its type. That event goes into the ServerEvent envelope beside the OS fields. No
 * state is kept between calls beyond the constructor's fields, and stateSource is invoked once per
 * event.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Turns each recorded event into a ServerEvent and passes it, paired with the original event,
 * to consumer. Every call rebuilds the shared base fields from config, locale, Build and the
 * current network state.
 */
public final class EventRecorder implements Relay {

    /**
     * Supplied by the caller and stamped on every event as its session id; the app id field comes
     * from config.settings instead.
     */
    public final String appId;
    public final SdkInfo config;
    public final Relay<Wrapper> consumer;
    public final Locale locale;
    /**
     * Invoked once per accept call. The ordinal of its result picks the connectivity code, and an
     * ordinal above 3 makes accept throw.
     */
    public final Function0<NetworkType> stateSource;

    public EventRecorder(String appId, SdkInfo config, Relay<Wrapper> consumer, Locale locale, Function0<? extends NetworkType> stateSource) {
        this.appId = appId;
        this.config = config;
        this.consumer = consumer;
        this.locale = locale;
        // Narrowing the wildcard lets invoke() be typed as NetworkType; the supplier is only ever
        // read from.
        this.stateSource = (Function0<NetworkType>) stateSource;
    }

    @Override
    public final void accept(Object o) {
        // The event must implement TimestampSource as well as one of the types handled below;
        // otherwise this cast throws ClassCastException before any dispatch.
        TimestampSource stampedEvent = (TimestampSource) o;
        // Every setter below writes straight into a builder's instance, and each one is preceded
        // by copyOnWrite on that same builder; new fields should keep that pairing.
        MessageBuilder3 appInfoBuilder = AppLaunchInfo.DEFAULT_INSTANCE.newBuilder();
        String oauthClientId = this.config.settings.oauthClientId;
        appInfoBuilder.copyOnWrite();
        AppLaunchInfo.setOauthClientId((AppLaunchInfo) appInfoBuilder.instance, oauthClientId);
        // Locale.toString joins language, country and variant with underscores, for example en_US.
        String localeName = this.locale.toString();
        appInfoBuilder.copyOnWrite();
        AppLaunchInfo.setLocale((AppLaunchInfo) appInfoBuilder.instance, localeName);
        appInfoBuilder.copyOnWrite();
        AppLaunchInfo.setDefaultKitVariant((AppLaunchInfo) appInfoBuilder.instance);
        // getClass() here only dereferences appInfo: it throws NullPointerException when appInfo
        // is null and otherwise has no effect.
        this.config.appInfo.getClass();
        String version = "1.5.5+4a57ebe.15565";
        // Looks for '-' in the version literal; a result of -1 leaves version as the whole
        // literal.
        int dashIndex = StringUtils2.indexOfStringOpt("1.5.5+4a57ebe.15565", "-", 0, 6);
        if (dashIndex != -1) {
            // end is one past the dash, so the rebuilt version keeps every character up to and
            // including the dash, and the append from 19 to 19 adds nothing. For example, a dash
            // at index 5 gives end 6 and a six-character prefix that ends in '-'.
            int end = dashIndex + 1;
            // 19 is the literal's length, so end may be at most 19 for the substring appends; a
            // larger end throws with the message shown.
            if (end > 19) {
                throw new IndexOutOfBoundsException("End index (19) is less than start index (" + end + ").");
            }
            // Drop everything after the first '-'
            version = new StringBuilder().append("1.5.5+4a57ebe.15565", 0, end).append((CharSequence) "")
                    .append("1.5.5+4a57ebe.15565", 19, 19).toString();
        }
        // Runs on both paths. On the dash path, the prefix kept above ends with '-', the same
        // suffix passed here.
        String kitVariantVersion = StringUtils2.removeSuffix(version, "-");
        appInfoBuilder.copyOnWrite();
        AppLaunchInfo.setKitVariantVersion((AppLaunchInfo) appInfoBuilder.instance, kitVariantVersion);
        // The client timestamp comes from the event's now(), and the same object is later handed
        // to consumer inside the Wrapper.
        long timestampMillis = stampedEvent.now();
        appInfoBuilder.copyOnWrite();
        AppLaunchInfo.setKitClientTimestampMillis((AppLaunchInfo) appInfoBuilder.instance, timestampMillis);

        // The CameraKitInfo builder is left unbuilt until a branch below calls build(), after
        // connectivity and session id are set.
        MessageBuilder3 builder = CameraKitInfo.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        // The AppLaunchInfo is built once here, so the detail message built below carries this one
        // instance through its CameraKitInfo.
        CameraKitInfo.setKitEventBase((CameraKitInfo) builder.instance, (AppLaunchInfo) appInfoBuilder.build());
        // Always 0, because Integer.valueOf(0).intValue() yields the plain int 0.
        int deviceCluster = Integer.valueOf(0).intValue();
        builder.copyOnWrite();
        CameraKitInfo.setDeviceCluster((CameraKitInfo) builder.instance, deviceCluster);
        // A second null-dereference check on appInfo, made before the CameraKitInfo version fields
        // are written.
        this.config.appInfo.getClass();
        builder.copyOnWrite();
        // The kit version is cleared, and variant, flavor and lens core version are set by setters
        // that take no value from this class.
        CameraKitInfo.clearCameraKitVersion((CameraKitInfo) builder.instance);
        builder.copyOnWrite();
        CameraKitInfo.setCameraKitVariant((CameraKitInfo) builder.instance);
        builder.copyOnWrite();
        CameraKitInfo.setCameraKitFlavor((CameraKitInfo) builder.instance);
        long buildTimestamp = this.config.appInfo.lensCoreVersionCode;
        builder.copyOnWrite();
        CameraKitInfo.setLensCoreVersion((CameraKitInfo) builder.instance);
        this.config.getClass();
        builder.copyOnWrite();
        // Build.MODEL here and Build.VERSION.RELEASE below are read from the Android runtime on
        // every call.
        CameraKitInfo.setDeviceModel((CameraKitInfo) builder.instance, Build.MODEL);
        String settingsAppId = this.config.settings.appId;
        builder.copyOnWrite();
        CameraKitInfo.setAppId((CameraKitInfo) builder.instance, settingsAppId);

        // Map the network state to its connectivity code
        int kitConnectivity;
        // Ordinals map to codes as follows: 0 to 4, 1 to 3, 2 to 5, 3 to 2. For example, a state
        // with ordinal 2 is recorded as 5. Any other ordinal throws InvalidStateException, and
        // nothing reaches consumer.
        switch (this.stateSource.invoke().ordinal()) {
            case 0:
                kitConnectivity = 4;
                break;
            case 1:
                kitConnectivity = 3;
                break;
            case 2:
                kitConnectivity = 5;
                break;
            case 3:
                kitConnectivity = 2;
                break;
            default:
                throw new InvalidStateException();
        }
        builder.copyOnWrite();
        CameraKitInfo.setDeviceConnectivity((CameraKitInfo) builder.instance, kitConnectivity);
        builder.copyOnWrite();
        CameraKitInfo.setSessionId((CameraKitInfo) builder.instance, this.appId);

        // The envelope gets its OS fields now; its analytics event is set only after the
        // type-specific branch below has finished.
        MessageBuilder3 envelopeBuilder = ServerEvent.DEFAULT_INSTANCE.newBuilder();
        envelopeBuilder.copyOnWrite();
        // The OS type setter takes no argument, so only the release string varies by device.
        ServerEvent.setOsType((ServerEvent) envelopeBuilder.instance);
        this.config.getClass();
        envelopeBuilder.copyOnWrite();
        ServerEvent.setOsRelease((ServerEvent) envelopeBuilder.instance, Build.VERSION.RELEASE);
        MessageBuilder3 eventBuilder = AnalyticsEvent2.DEFAULT_INSTANCE.newBuilder();
        // The instanceof checks run in order and the first match wins, so a class that matches two
        // of these types takes the earlier branch. Each branch calls builder.build() once to embed
        // the CameraKitInfo, then stores its detail message through the AnalyticsEvent2 setter for
        // that type.
        if (o instanceof ExceptionReport) {
            MessageBuilder3 eventDetailsBuilder = CameraKitException.DEFAULT_INSTANCE.newBuilder();
            eventDetailsBuilder.copyOnWrite();
            CameraKitException.setCameraKitEventBase((CameraKitException) eventDetailsBuilder.instance, (CameraKitInfo) builder.build());
            ExceptionReport event = (ExceptionReport) o;
            String lensId = event.lensId;
            // lensId and reason are optional and are set only when non-null. type is always set.
            if (lensId != null) {
                eventDetailsBuilder.copyOnWrite();
                CameraKitException.setLensId((CameraKitException) eventDetailsBuilder.instance, lensId);
            }
            String reason = event.reason;
            if (reason != null) {
                eventDetailsBuilder.copyOnWrite();
                CameraKitException.setReason((CameraKitException) eventDetailsBuilder.instance, reason);
            }
            String type = event.type;
            eventDetailsBuilder.copyOnWrite();
            CameraKitException.setType((CameraKitException) eventDetailsBuilder.instance, type);
            eventBuilder.copyOnWrite();
            // Each numbered setEventTypeCase setter pairs with one detail message type, and every
            // branch uses a different one.
            AnalyticsEvent2.setEventTypeCase233((AnalyticsEvent2) eventBuilder.instance, (CameraKitException) eventDetailsBuilder.build());
        } else if (o instanceof PossibleLensCrash) {
            MessageBuilder3 lensEventBuilder = CameraKitLensEvent.DEFAULT_INSTANCE.newBuilder();
            lensEventBuilder.copyOnWrite();
            CameraKitLensEvent.setCameraKitEventBase((CameraKitLensEvent) lensEventBuilder.instance, (CameraKitInfo) builder.build());
            PossibleLensCrash crash = (PossibleLensCrash) o;
            String lensId = crash.lensId;
            // Both lens ids are optional; a null leaves its field unset instead of reaching the
            // setter.
            if (lensId != null) {
                lensEventBuilder.copyOnWrite();
                CameraKitLensEvent.setLensId((CameraKitLensEvent) lensEventBuilder.instance, lensId);
            }
            String upcomingLens = crash.upcomingLensId;
            if (upcomingLens != null) {
                lensEventBuilder.copyOnWrite();
                CameraKitLensEvent.setUpcomingLensId((CameraKitLensEvent) lensEventBuilder.instance, upcomingLens);
            }
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase236((AnalyticsEvent2) eventBuilder.instance, (CameraKitLensEvent) lensEventBuilder.build());
        } else if (o instanceof LensContentDownload) {
            MessageBuilder3 downloadEventBuilder = LensDownloadEvent.DEFAULT_INSTANCE.newBuilder();
            downloadEventBuilder.copyOnWrite();
            LensDownloadEvent.setCameraKitEventBase((LensDownloadEvent) downloadEventBuilder.instance, (CameraKitInfo) builder.build());
            LensContentDownload download = (LensContentDownload) o;
            // Download fields are copied without null checks, unlike the optional ids above.
            downloadEventBuilder.copyOnWrite();
            LensDownloadEvent.setLensId((LensDownloadEvent) downloadEventBuilder.instance, download.lensId);
            downloadEventBuilder.copyOnWrite();
            LensDownloadEvent.setDownloadTimeSec((LensDownloadEvent) downloadEventBuilder.instance, download.latencySeconds);
            downloadEventBuilder.copyOnWrite();
            LensDownloadEvent.setSizeByte((LensDownloadEvent) downloadEventBuilder.instance, download.sizeBytes);
            downloadEventBuilder.copyOnWrite();
            LensDownloadEvent.setAutomaticDownload((LensDownloadEvent) downloadEventBuilder.instance, download.automatic);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase241((AnalyticsEvent2) eventBuilder.instance, (LensDownloadEvent) downloadEventBuilder.build());
        } else if (o instanceof LensContentValidationFailure) {
            MessageBuilder3 validationFailureBuilder = CameraKitLensContentValidationFailed.DEFAULT_INSTANCE.newBuilder();
            validationFailureBuilder.copyOnWrite();
            CameraKitLensContentValidationFailed.setCameraKitEventBase((CameraKitLensContentValidationFailed) validationFailureBuilder.instance, (CameraKitInfo) builder.build());
            // A validation failure carries only a lens id, which is set without a null check.
            String lensId = ((LensContentValidationFailure) o).lensId;
            validationFailureBuilder.copyOnWrite();
            CameraKitLensContentValidationFailed.setLensId((CameraKitLensContentValidationFailed) validationFailureBuilder.instance, lensId);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase240((AnalyticsEvent2) eventBuilder.instance, (CameraKitLensContentValidationFailed) validationFailureBuilder.build());
        } else if (o instanceof AssetDownload) {
            MessageBuilder3 downloadEventBuilder = AssetDownloadEvent.DEFAULT_INSTANCE.newBuilder();
            downloadEventBuilder.copyOnWrite();
            AssetDownloadEvent.setCameraKitEventBase((AssetDownloadEvent) downloadEventBuilder.instance, (CameraKitInfo) builder.build());
            AssetDownload download = (AssetDownload) o;
            downloadEventBuilder.copyOnWrite();
            AssetDownloadEvent.setAssetId((AssetDownloadEvent) downloadEventBuilder.instance, download.assetId);
            downloadEventBuilder.copyOnWrite();
            AssetDownloadEvent.setDownloadTimeSec((AssetDownloadEvent) downloadEventBuilder.instance, download.downloadTimeSec);
            downloadEventBuilder.copyOnWrite();
            AssetDownloadEvent.setSizeByte((AssetDownloadEvent) downloadEventBuilder.instance, download.sizeByte);
            downloadEventBuilder.copyOnWrite();
            AssetDownloadEvent.setAutomaticDownload((AssetDownloadEvent) downloadEventBuilder.instance, download.automaticDownload);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase235((AnalyticsEvent2) eventBuilder.instance, (AssetDownloadEvent) downloadEventBuilder.build());
        } else if (o instanceof AssetUsed) {
            MessageBuilder3 usedEventBuilder = AssetUsedEvent.DEFAULT_INSTANCE.newBuilder();
            usedEventBuilder.copyOnWrite();
            AssetUsedEvent.setCameraKitEventBase((AssetUsedEvent) usedEventBuilder.instance, (CameraKitInfo) builder.build());
            // AssetUsed carries only an asset id, which is copied without a null check.
            String assetId = ((AssetUsed) o).assetId;
            usedEventBuilder.copyOnWrite();
            AssetUsedEvent.setAssetId((AssetUsedEvent) usedEventBuilder.instance, assetId);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase242((AnalyticsEvent2) eventBuilder.instance, (AssetUsedEvent) usedEventBuilder.build());
        } else if (o instanceof LensSwipe) {
            // LensSwipe fills CameraKitEventDetails with its timing and frame-rate figures, each
            // copied straight from the swipe.
            MessageBuilder3 eventDetailsBuilder = CameraKitEventDetails.DEFAULT_INSTANCE.newBuilder();
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setCameraKitEventBase((CameraKitEventDetails) eventDetailsBuilder.instance, (CameraKitInfo) builder.build());
            LensSwipe swipe = (LensSwipe) o;
            String lensId = swipe.lensId;
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setLensId((CameraKitEventDetails) eventDetailsBuilder.instance, lensId);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setLensFrameProcessingTimeMsAvg((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.frameProcessingTimeMillisAverage);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setLensFrameProcessingTimeMsStd((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.frameProcessingTimeMillisStandardDeviation);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setAvgFps((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.cameraFpsAverage);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setViewTimeSec((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.viewTimeSeconds);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setRecordingTimeSec((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.recordingTimeSeconds);
            eventDetailsBuilder.copyOnWrite();
            CameraKitEventDetails.setApplyDelaySec((CameraKitEventDetails) eventDetailsBuilder.instance, swipe.applyDelaySeconds);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase239((AnalyticsEvent2) eventBuilder.instance, (CameraKitEventDetails) eventDetailsBuilder.build());
        } else if (o instanceof LensView) {
            // A LensView maps to CameraKitLensSpin and carries only a lens id and a view time.
            MessageBuilder3 cacheEventBuilder = CameraKitLensSpin.DEFAULT_INSTANCE.newBuilder();
            cacheEventBuilder.copyOnWrite();
            CameraKitLensSpin.setCameraKitEventBase((CameraKitLensSpin) cacheEventBuilder.instance, (CameraKitInfo) builder.build());
            LensView cacheEvent = (LensView) o;
            cacheEventBuilder.copyOnWrite();
            CameraKitLensSpin.setLensId((CameraKitLensSpin) cacheEventBuilder.instance, cacheEvent.lensId);
            cacheEventBuilder.copyOnWrite();
            CameraKitLensSpin.setViewTimeSec((CameraKitLensSpin) cacheEventBuilder.instance, cacheEvent.viewTimeSec);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase234((AnalyticsEvent2) eventBuilder.instance, (CameraKitLensSpin) cacheEventBuilder.build());
        } else if (o instanceof SnapCreateEvent) {
            MessageBuilder3 recordingEventBuilder = RecordingFinishedEvent.DEFAULT_INSTANCE.newBuilder();
            recordingEventBuilder.copyOnWrite();
            RecordingFinishedEvent.setCameraKitEventBase((RecordingFinishedEvent) recordingEventBuilder.instance, (CameraKitInfo) builder.build());
            SnapCreateEvent snapEvent = (SnapCreateEvent) o;
            CameraPosition camera;
            // Ordinals 0, 1 and 2 map to front, back and unknown; for example, ordinal 1 records
            // CAMERA_KIT_CAMERA_TYPE_BACK. Any further ordinal throws InvalidStateException.
            switch (snapEvent.cameraFacing.ordinal()) {
                case 0:
                    camera = CameraPosition.CAMERA_KIT_CAMERA_TYPE_FRONT;
                    break;
                case 1:
                    camera = CameraPosition.CAMERA_KIT_CAMERA_TYPE_BACK;
                    break;
                case 2:
                    camera = CameraPosition.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new InvalidStateException();
            }
            recordingEventBuilder.copyOnWrite();
            RecordingFinishedEvent.setCamera((RecordingFinishedEvent) recordingEventBuilder.instance, camera);
            MediaKind mediaType;
            // Media type uses the same ordinal scheme: 0 is image, 1 is video, 2 is unknown, and
            // anything else throws.
            switch (snapEvent.mediaType.ordinal()) {
                case 0:
                    mediaType = MediaKind.CAMERA_KIT_MEDIA_TYPE_IMAGE;
                    break;
                case 1:
                    mediaType = MediaKind.CAMERA_KIT_MEDIA_TYPE_VIDEO;
                    break;
                case 2:
                    mediaType = MediaKind.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new InvalidStateException();
            }
            recordingEventBuilder.copyOnWrite();
            RecordingFinishedEvent.setMediaType((RecordingFinishedEvent) recordingEventBuilder.instance, mediaType);
            recordingEventBuilder.copyOnWrite();
            RecordingFinishedEvent.setRecordingTimeSec((RecordingFinishedEvent) recordingEventBuilder.instance, snapEvent.recordingTimeSeconds);
            String lensId = snapEvent.lensId;
            // For a recording, only the lens id is optional; camera, media type and recording time
            // are always set.
            if (lensId != null) {
                recordingEventBuilder.copyOnWrite();
                RecordingFinishedEvent.setLensId((RecordingFinishedEvent) recordingEventBuilder.instance, lensId);
            }
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase237((AnalyticsEvent2) eventBuilder.instance, (RecordingFinishedEvent) recordingEventBuilder.build());
        } else {
            // LensProfile is the last accepted type. An event that matches none of the checks
            // throws here, after the envelope's OS fields were set but before anything is sent.
            if (!(o instanceof LensProfile)) {
                throw new InvalidStateException();
            }
            MessageBuilder3 perfBuilder = LensPerformanceEvent.DEFAULT_INSTANCE.newBuilder();
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setCameraKitEventBase((LensPerformanceEvent) perfBuilder.instance, (CameraKitInfo) builder.build());
            LensProfile profile = (LensProfile) o;
            String lensId = profile.lensId;
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensId((LensPerformanceEvent) perfBuilder.instance, lensId);
            // The profile's fields are copied one to one into the performance event, with no null
            // or range checks.
            boolean recording = profile.recording;
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setWithRecordingOccuring((LensPerformanceEvent) perfBuilder.instance, recording);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensFrameTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.frameTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensFrameTimeWarmMs((LensPerformanceEvent) perfBuilder.instance, profile.frameTimeWarmMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensTrackingTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.trackingTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensEngineTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.engineTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensScriptTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.scriptTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensBadFrames((LensPerformanceEvent) perfBuilder.instance, profile.badFrames);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensFirstFrameMs((LensPerformanceEvent) perfBuilder.instance, profile.firstFrameMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensStartFrameRatio((LensPerformanceEvent) perfBuilder.instance, profile.startFrameRatio);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensLoadTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.loadTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensLoadTimeAndFiveFramesMs((LensPerformanceEvent) perfBuilder.instance, profile.loadTimeAndFiveFramesMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensLoadTimeAndTwentyFramesMs((LensPerformanceEvent) perfBuilder.instance, profile.loadTimeAndTwentyFramesMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensUnloadTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.unloadTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensStdFrameTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.frameTimeStandardDeviation);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensStdFrameTimeWarmMs((LensPerformanceEvent) perfBuilder.instance, profile.frameTimeWarmStandardDeviation);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensGpuTimeMs((LensPerformanceEvent) perfBuilder.instance, profile.gpuTimeMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensGpuTimeWarmMs((LensPerformanceEvent) perfBuilder.instance, profile.gpuTimeWarmMillis);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensFps((LensPerformanceEvent) perfBuilder.instance, profile.fps);
            perfBuilder.copyOnWrite();
            LensPerformanceEvent.setLensFpsWarm((LensPerformanceEvent) perfBuilder.instance, profile.fpsWarm);
            eventBuilder.copyOnWrite();
            AnalyticsEvent2.setEventTypeCase238((AnalyticsEvent2) eventBuilder.instance, (LensPerformanceEvent) perfBuilder.build());
        }
        // Only now, with exactly one detail case filled, is the analytics event built and placed
        // in the envelope.
        envelopeBuilder.copyOnWrite();
        ServerEvent.setAnalyticsEvent((ServerEvent) envelopeBuilder.instance, (AnalyticsEvent2) eventBuilder.build());
        ServerEvent envelope = (ServerEvent) envelopeBuilder.build();
        // consumer receives the original event with the built envelope. It is called directly, so
        // any exception it throws propagates out of accept.
        this.consumer.accept(new Wrapper(stampedEvent, envelope));
    }
}
