/*
 * Decodes a ServerEvent message from bytes and builds one of ten metric objects, picked by the
 * case number of its analytics event. Each metric copies that event's own fields and takes as its
 * last argument the client timestamp from the event's kit base info. The parsed message travels
 * with the metric so that serialize can write the message itself rather than re-encode the metric.
 * Every failure, including empty input, an unmatched case or a parse error, leaves deserialize as
 * the original exception through sneakyThrow. The class holds no mutable state, so the one static
 * INSTANCE can be shared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns serialized ServerEvent bytes into a Wrapper holding both the decoded metric and the
 * original message. serialize() writes that original message back out.
 */
public final class BusinessMetricParser implements Serializer {
    /**
     * Shared instance; the parser has no instance fields, so one object serves every caller.
     */
    public static final BusinessMetricParser INSTANCE;

    static {
        INSTANCE = new BusinessMetricParser();
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        // Everything sits in one try so that any Throwable, checked or not, reaches the catch and
        // is rethrown unchanged.
        try {
            // Assigned by exactly one branch below; it stays null only when the case number
            // matches none of them, which leads to the decode error at the end.
            TimestampSource metric;
            // An empty array is rejected up front with its own message instead of being handed to
            // parseFrom.
            if (bytes.length == 0) {
                throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
            }
            ServerEvent businessMetric = GeneratedMessage2.parseFrom(ServerEvent.DEFAULT_INSTANCE, bytes);
            // A missing analytics event is replaced by the default instance, so reading
            // eventTypeCase_ below cannot throw NullPointerException.
            AnalyticsEvent2 analyticsEvent2 = businessMetric.analyticsEvent_;
            if (analyticsEvent2 == null) {
                analyticsEvent2 = AnalyticsEvent2.DEFAULT_INSTANCE;
            }
            // The case number tells which message type eventType_ holds. Each branch casts
            // eventType_ to the class paired with its number, so pairing a number with the wrong
            // class throws ClassCastException.
            int eventTypeCase = analyticsEvent2.eventTypeCase_;
            if (eventTypeCase == 233) {
                CameraKitException lensExceptionEvent = (CameraKitException) analyticsEvent2.eventType_;
                String type = lensExceptionEvent.type_;
                String reason = lensExceptionEvent.reason_;
                String lensId = lensExceptionEvent.lensId_;
                CameraKitInfo kitBaseEvent = lensExceptionEvent.cameraKitEventBase_;
                // Every branch swaps a missing cameraKitEventBase_ for
                // CameraKitInfo.DEFAULT_INSTANCE before asking for its kit event base. This gives
                // the timestamp a value from defaults instead of failing when the base is absent.
                if (kitBaseEvent == null) {
                    kitBaseEvent = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase = kitBaseEvent.getKitEventBase();
                // The constructor takes type, lensId, reason, which differs from the order the
                // fields are read; all three are strings, so a swap would still compile.
                metric = new ExceptionReport(type, lensId, reason, kitEventBase.kitClientTimestampMillis_);
            } else if (eventTypeCase == 236) {
                CameraKitLensEvent cameraKitLensEvent = (CameraKitLensEvent) analyticsEvent2.eventType_;
                String lensId = cameraKitLensEvent.lensId_;
                String upcomingLensId = cameraKitLensEvent.upcomingLensId_;
                CameraKitInfo kitBaseEvent2 = cameraKitLensEvent.cameraKitEventBase_;
                if (kitBaseEvent2 == null) {
                    kitBaseEvent2 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase2 = kitBaseEvent2.getKitEventBase();
                metric = new PossibleLensCrash(lensId, upcomingLensId, kitEventBase2.kitClientTimestampMillis_);
            } else if (eventTypeCase == 241) {
                LensDownloadEvent lensDownloadEvent = (LensDownloadEvent) analyticsEvent2.eventType_;
                String lensId = lensDownloadEvent.lensId_;
                double downloadTimeSec = lensDownloadEvent.downloadTimeSec_;
                long sizeByte = lensDownloadEvent.sizeByte_;
                boolean automaticDownload = lensDownloadEvent.automaticDownload_;
                CameraKitInfo kitBaseEvent3 = lensDownloadEvent.cameraKitEventBase_;
                if (kitBaseEvent3 == null) {
                    kitBaseEvent3 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase3 = kitBaseEvent3.getKitEventBase();
                metric = new LensContentDownload(lensId, downloadTimeSec, sizeByte, automaticDownload, kitEventBase3.kitClientTimestampMillis_);
            } else if (eventTypeCase == 240) {
                CameraKitLensContentValidationFailed validationFailureEvent = (CameraKitLensContentValidationFailed) analyticsEvent2.eventType_;
                String lensId = validationFailureEvent.lensId_;
                CameraKitInfo kitBaseEvent4 = validationFailureEvent.cameraKitEventBase_;
                if (kitBaseEvent4 == null) {
                    kitBaseEvent4 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase4 = kitBaseEvent4.getKitEventBase();
                metric = new LensContentValidationFailure(lensId, kitEventBase4.kitClientTimestampMillis_);
            } else if (eventTypeCase == 235) {
                AssetDownloadEvent assetDownloadEvent = (AssetDownloadEvent) analyticsEvent2.eventType_;
                String assetId = assetDownloadEvent.assetId_;
                double downloadTimeSec = assetDownloadEvent.downloadTimeSec_;
                long sizeByte = assetDownloadEvent.sizeByte_;
                boolean automaticDownload = assetDownloadEvent.automaticDownload_;
                CameraKitInfo kitBaseEvent5 = assetDownloadEvent.cameraKitEventBase_;
                if (kitBaseEvent5 == null) {
                    kitBaseEvent5 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase5 = kitBaseEvent5.getKitEventBase();
                metric = new AssetDownload(assetId, downloadTimeSec, sizeByte, automaticDownload, kitEventBase5.kitClientTimestampMillis_);
            } else if (eventTypeCase == 242) {
                AssetUsedEvent assetUsedEvent = (AssetUsedEvent) analyticsEvent2.eventType_;
                String assetId = assetUsedEvent.assetId_;
                CameraKitInfo kitBaseEvent6 = assetUsedEvent.cameraKitEventBase_;
                if (kitBaseEvent6 == null) {
                    kitBaseEvent6 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase6 = kitBaseEvent6.getKitEventBase();
                metric = new AssetUsed(assetId, kitEventBase6.kitClientTimestampMillis_);
            } else if (eventTypeCase == 239) {
                CameraKitEventDetails cameraKitEventDetails = (CameraKitEventDetails) analyticsEvent2.eventType_;
                String lensId = cameraKitEventDetails.lensId_;
                double frameProcessingTimeMsAvg = cameraKitEventDetails.lensFrameProcessingTimeMsAvg_;
                double frameProcessingTimeMsStd = cameraKitEventDetails.lensFrameProcessingTimeMsStd_;
                double avgFps = cameraKitEventDetails.avgFps_;
                double viewTimeSec = cameraKitEventDetails.viewTimeSec_;
                double recordingTimeSec = cameraKitEventDetails.recordingTimeSec_;
                double applyDelaySec = cameraKitEventDetails.applyDelaySec_;
                CameraKitInfo kitBaseEvent7 = cameraKitEventDetails.cameraKitEventBase_;
                if (kitBaseEvent7 == null) {
                    kitBaseEvent7 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase7 = kitBaseEvent7.getKitEventBase();
                metric = new LensSwipe(lensId, frameProcessingTimeMsAvg, frameProcessingTimeMsStd, avgFps, viewTimeSec, recordingTimeSec, applyDelaySec, kitEventBase7.kitClientTimestampMillis_);
            } else if (eventTypeCase == 234) {
                CameraKitLensSpin lensViewEvent = (CameraKitLensSpin) analyticsEvent2.eventType_;
                String lensId = lensViewEvent.lensId_;
                double viewTimeSec = lensViewEvent.viewTimeSec_;
                CameraKitInfo kitBaseEvent8 = lensViewEvent.cameraKitEventBase_;
                if (kitBaseEvent8 == null) {
                    kitBaseEvent8 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase8 = kitBaseEvent8.getKitEventBase();
                metric = new LensView(lensId, viewTimeSec, kitEventBase8.kitClientTimestampMillis_);
            } else if (eventTypeCase == 237) {
                RecordingFinishedEvent recordingFinishedEvent = (RecordingFinishedEvent) analyticsEvent2.eventType_;
                // forNumber gives null for a number with no matching constant. That null becomes
                // UNRECOGNIZED, so the ordinal lookup below always has a value.
                CameraPosition cameraPosition = CameraPosition.forNumber(recordingFinishedEvent.camera_);
                if (cameraPosition == null) {
                    cameraPosition = CameraPosition.UNRECOGNIZED;
                }
                CameraFacing cameraFacing = CameraFacing.UNKNOWN;
                if (cameraPosition != null) {
                    // The mapping rests on CameraPosition's declaration order: ordinal 1 gives
                    // FRONT, ordinal 2 gives BACK, and any other ordinal gives UNKNOWN. For
                    // example, the constant declared second (ordinal 1) yields FRONT, so
                    // reordering that enum changes results without any compile error.
                    int ordinal = cameraPosition.ordinal();
                    if (ordinal == 1) {
                        cameraFacing = CameraFacing.FRONT;
                    } else if (ordinal != 2) {
                        cameraFacing = CameraFacing.UNKNOWN;
                    } else {
                        cameraFacing = CameraFacing.BACK;
                    }
                }
                MediaKind mediaKind = MediaKind.forNumber(recordingFinishedEvent.mediaType_);
                if (mediaKind == null) {
                    mediaKind = MediaKind.UNRECOGNIZED;
                }
                MediaType mediaType = MediaType.UNKNOWN;
                if (mediaKind != null) {
                    // Same ordinal rule for MediaKind: ordinal 1 gives IMAGE, ordinal 2 gives
                    // VIDEO, and any other ordinal gives UNKNOWN.
                    int ordinal = mediaKind.ordinal();
                    if (ordinal == 1) {
                        mediaType = MediaType.IMAGE;
                    } else if (ordinal != 2) {
                        mediaType = MediaType.UNKNOWN;
                    } else {
                        mediaType = MediaType.VIDEO;
                    }
                }
                double recordingTimeSec = recordingFinishedEvent.recordingTimeSec_;
                String lensId = recordingFinishedEvent.lensId_;
                CameraKitInfo kitBaseEvent9 = recordingFinishedEvent.cameraKitEventBase_;
                if (kitBaseEvent9 == null) {
                    kitBaseEvent9 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                AppLaunchInfo kitEventBase9 = kitBaseEvent9.getKitEventBase();
                metric = new SnapCreateEvent(cameraFacing, recordingTimeSec, mediaType, lensId, kitEventBase9.kitClientTimestampMillis_);
            } else if (eventTypeCase == 238) {
                LensPerformanceEvent lensPerformanceEvent = (LensPerformanceEvent) analyticsEvent2.eventType_;
                String lensId = lensPerformanceEvent.lensId_;
                boolean withRecordingOccuring = lensPerformanceEvent.withRecordingOccuring_;
                double frameTimeMs = lensPerformanceEvent.lensFrameTimeMs_;
                double frameTimeWarmMs = lensPerformanceEvent.lensFrameTimeWarmMs_;
                double trackingTimeMs = lensPerformanceEvent.lensTrackingTimeMs_;
                double engineTimeMs = lensPerformanceEvent.lensEngineTimeMs_;
                double scriptTimeMs = lensPerformanceEvent.lensScriptTimeMs_;
                double badFrames = lensPerformanceEvent.lensBadFrames_;
                double firstFrameMs = lensPerformanceEvent.lensFirstFrameMs_;
                double startFrameRatio = lensPerformanceEvent.lensStartFrameRatio_;
                double loadTimeMs = lensPerformanceEvent.lensLoadTimeMs_;
                double loadTimeAndFiveFramesMs = lensPerformanceEvent.lensLoadTimeAndFiveFramesMs_;
                double loadTimeAndTwentyFramesMs = lensPerformanceEvent.lensLoadTimeAndTwentyFramesMs_;
                double unloadTimeMs = lensPerformanceEvent.lensUnloadTimeMs_;
                double stdFrameTimeMs = lensPerformanceEvent.lensStdFrameTimeMs_;
                double stdFrameTimeWarmMs = lensPerformanceEvent.lensStdFrameTimeWarmMs_;
                double gpuTimeMs = lensPerformanceEvent.lensGpuTimeMs_;
                double gpuTimeWarmMs = lensPerformanceEvent.lensGpuTimeWarmMs_;
                double fps = lensPerformanceEvent.lensFps_;
                double fpsWarm = lensPerformanceEvent.lensFpsWarm_;
                CameraKitInfo kitBaseEvent10 = lensPerformanceEvent.cameraKitEventBase_;
                if (kitBaseEvent10 == null) {
                    kitBaseEvent10 = CameraKitInfo.DEFAULT_INSTANCE;
                }
                // LensProfile takes the values in a different order from how they are read. Each
                // std value follows its matching mean (frameTimeMs, stdFrameTimeMs,
                // frameTimeWarmMs, stdFrameTimeWarmMs), and the timestamp comes last. Nearly all
                // of them are doubles, so a misplaced argument still compiles.
                metric = new LensProfile(lensId, withRecordingOccuring, frameTimeMs, stdFrameTimeMs, frameTimeWarmMs, stdFrameTimeWarmMs, trackingTimeMs, engineTimeMs, scriptTimeMs, badFrames, firstFrameMs, startFrameRatio, loadTimeMs, loadTimeAndFiveFramesMs, loadTimeAndTwentyFramesMs, unloadTimeMs, gpuTimeMs, gpuTimeWarmMs, fps, fpsWarm, kitBaseEvent10.getKitEventBase().kitClientTimestampMillis_);
            } else {
                metric = null;
            }
            if (metric != null) {
                return new Wrapper(metric, businessMetric);
            }
            // The message embeds the whole parsed event through its toString, so the error shows
            // which case arrived.
            StringBuilder sb = new StringBuilder("Could not decode expected BusinessMetric from: ");
            sb.append(businessMetric);
            throw new IOException(sb.toString());
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            // Callers can therefore receive an IOException even though deserialize declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the ServerEvent kept in the Wrapper, not the metric, so fields the metric classes did
     * not copy are still written. obj must be a Wrapper, or the cast throws ClassCastException.
     */
    @Override
    public final void serialize(Object obj, OutputStream outputStream) throws IOException {
        ((Wrapper) obj).serverEvent.writeTo(outputStream);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves as
        // is. At the call site T is inferred as RuntimeException, which is why no throws clause is
        // needed there.
        throw (T) thrown;
    }
}
