/*
 * Chooses a camcorder recording profile, meaning a capture rate paired with a video resolution,
 * for a camera, and saves the chosen back and front profiles in a proto data store. The
 * constructor wraps the executor in a sequential one and starts RecordingProfilesSupplier on it.
 * That supplier calls findProfile for both default cameras and writes the results through
 * ProfilesToProtoFunction and toProto. getProfileAsync reads the store back through
 * RecordingProfileFunction, which uses frameRateFromProto or falls back to findProfile.
 * findProfile takes the first quality whose resolution getSupportedCaptureRates reports, and those
 * per-camera, per-rate results are cached in profileCache.
 */
package unnamed;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class CamcorderRecordingProfileFetcher implements CamcorderRecordingProfileProvider {
  private static final Logger2 logger = Logger2.h("com/google/android/apps/cameralite/video/impl/CamcorderRecordingProfileFetcherImpl");
  /**
   * Order matters: getSupportedCaptureRates keeps the first rate found for each resolution, so
   * with fallback off a resolution supported at both rates is paired with FPS_30.
   */
  private static final kez<MediaTrackType> frameRates = FrameStoreHandle.v(MediaTrackType.FPS_30, MediaTrackType.FPS_24);
  /**
   * Ordered from the largest quality down; findProfile returns the first supported entry, and
   * FetchProfilesCallable treats index 0 of its filtered copy as the highest resolution.
   */
  public static final kez<EncoderSettingsFactory> qualities = FrameStoreHandle.A(EncoderSettingsFactory.QUALITY_1080P, EncoderSettingsFactory.QUALITY_720P, EncoderSettingsFactory.QUALITY_480P, EncoderSettingsFactory.QUALITY_480P_4X3, EncoderSettingsFactory.QUALITY_CIF, EncoderSettingsFactory.QUALITY_QVGA, EncoderSettingsFactory.QUALITY_QCIF);
  private final RecordingConfigurator capabilityChecker;
  public final ProtoStore<RecordingSettings> dataStore;
  public final ListeningExecutor executor;
  public final CameraRegistry cameraInfoProvider;
  /**
   * Maps a camera and rate pair to the resolutions accepted for it, in qualities order; entries
   * are only added, and a combination with no support is stored as an empty list.
   */
  private final Map<CameraIdCaptureRatePair, List<ConfigListener>> profileCache = new ConcurrentHashMap();

  public CamcorderRecordingProfileFetcher(ProtoStore<RecordingSettings> dataStore, RecordingConfigurator capabilityChecker, CameraRegistry cameraInfoProvider, ListeningExecutor executor) {
    this.dataStore = dataStore;
    this.capabilityChecker = capabilityChecker;
    this.cameraInfoProvider = cameraInfoProvider;
    // A sequential wrapper makes the initial store update and later profile reads run one at a
    // time, in submission order.
    this.executor = ExecutorHelper.newSequentialExecutor(executor);
    // Starts the store update on the sequential executor with a 10-second limit; a failure goes to
    // FailureLogger2 with this message and is not thrown from the constructor.
    FailureLogger2.b(CloseableFactory.x(new RecordingProfilesSupplier(this), 10L, TimeUnit.SECONDS, this.executor), "Failed to update proto data store.");
  }

  public static CamcorderStatus2 toProto(CamcorderRecordingProfile profile) {
    MediaTrackType mediaTrackType = profile.camcorderCaptureRate;
    ConfigListener configListener = profile.camcorderVideoResolution;
    MessageBuilder2 statusBuilder = CamcorderStatus2.DEFAULT_INSTANCE.m();
    MessageBuilder2 resolutionBuilder = Resolution.DEFAULT_INSTANCE.m();
    int width = configListener.getSize().width;
    // Every direct write to the builder's message b is preceded by this check, which calls p() and
    // clears c when c is set.
    if (resolutionBuilder.c) {
      resolutionBuilder.p();
      resolutionBuilder.c = false;
    }
    ((Resolution) resolutionBuilder.b).width = width;
    int height = configListener.getSize().height;
    if (resolutionBuilder.c) {
      resolutionBuilder.p();
      resolutionBuilder.c = false;
    }
    ((Resolution) resolutionBuilder.b).height = height;
    Resolution resolution = (Resolution) resolutionBuilder.k();
    if (statusBuilder.c) {
      statusBuilder.p();
      statusBuilder.c = false;
    }
    CamcorderStatus2 camcorderStatus = (CamcorderStatus2) statusBuilder.b;
    resolution.getClass();
    camcorderStatus.resolution = resolution;
    int ordinal = mediaTrackType.ordinal();
    int captureRate;
    // Capture rate ordinal 1 gives 3 and ordinal 2 gives 4; any other ordinal throws
    // IllegalArgumentException naming the rate.
    switch (ordinal) {
      case 1:
        captureRate = 3;
        break;
      case 2:
        captureRate = 4;
        break;
      default:{
        String valueOf = String.valueOf(mediaTrackType);
        throw new IllegalArgumentException(valueOf.length() != 0 ? "Unrecognized capture rate: ".concat(valueOf) : new String("Unrecognized capture rate: "));
      }
    }
    if (statusBuilder.c) {
      statusBuilder.p();
      statusBuilder.c = false;
    }
    CamcorderStatus2 camcorderStatus2 = (CamcorderStatus2) statusBuilder.b;
    // Stores the code minus 2, so ordinal 1 is saved as 1 and ordinal 2 as 2.
    camcorderStatus2.captureRate = captureRate - 2;
    return (CamcorderStatus2) statusBuilder.k();
    
  }

  public static float getFloatValue(ConfigListener config) {
    return config.getSize().aspectRatio();
  }

  /**
   * Only inputs 3 and 4 succeed: 3 - 2 = 1 gives FPS_24 and 4 - 2 = 2 gives FPS_30. Input 2 throws
   * naming FPS_UNSPECIFIED, and any other value throws naming UNRECOGNIZED.
   */
  public static MediaTrackType frameRateFromProto(int fpsProtoValue) {
    MediaTrackType mediaTrackType = MediaTrackType.FPS_AUTO;
    int i = fpsProtoValue - 2;
    if (i == 1) {
      return MediaTrackType.FPS_24;
    }
    if (i == 2) {
      return MediaTrackType.FPS_30;
    }
    String str;
    switch (fpsProtoValue) {
      case 2:
        str = "FPS_UNSPECIFIED";
        break;
      case 3:
        str = "FPS_24";
        break;
      case 4:
        str = "FPS_30";
        break;
      default:
        str = "UNRECOGNIZED";
        break;
    }
    throw new IllegalArgumentException(str.length() != 0 ? "Unrecognized frame rate: ".concat(str) : new String("Unrecognized frame rate: "));
  }

  @Override
  public final ListenableFuture2<CamcorderRecordingProfile> getProfileAsync(CameraFacing facing) {
    // The mapping from stored settings to a profile runs on the sequential executor once getData
    // completes.
    return CloseableFactory.B(this.dataStore.getData(), new RecordingProfileFunction(this, facing), this.executor);
  }

  @Override
  public final Optional<CamcorderRecordingProfile> findProfile(CameraId cameraId, boolean fallbackEnabled) {
    ThreadChecks.g();
    Map<ConfigListener, MediaTrackType> supportedCaptureRates = getSupportedCaptureRates(cameraId, fallbackEnabled);
    List<EncoderSettingsFactory> qualityList;
    // With fallback on, the list comes from qualities.a() instead of qualities in its declared
    // order.
    if (fallbackEnabled) {
      qualityList = qualities.a();
    } else {
      qualityList = qualities;
    }
    int enumerableCount = qualityList.size();
    int i = 0;
    // Returns at the first quality whose resolution has a rate. For example, if 1080P is missing
    // but 720P and 480P are supported, the 720P resolution is returned with the rate recorded for
    // it.
    while (i < enumerableCount) {
      ConfigListener key = qualityList.get(i).j;
      i++;
      if (supportedCaptureRates.containsKey(key)) {
        return Optional.of(CamcorderRecordingProfile.create(supportedCaptureRates.get(key), key));
      }
    }
    // Reached when the camera supports none of the qualities at any rate, so callers receive an
    // empty Optional.
    LogHelper.w(logger.b(), "No capture rates supported for given camera id %s", cameraId, "com/google/android/apps/cameralite/video/impl/CamcorderRecordingProfileFetcherImpl", "getCamcorderRecordingProfile", '\u0098', "CamcorderRecordingProfileFetcherImpl.java");
    return Optional.empty();
  }

  /**
   * Builds a resolution-to-rate map by visiting each rate in order. For each rate it takes the
   * cached resolution list or computes it, then adds every resolution not already in the map, so
   * the earliest rate wins.
   */
  public final Map<ConfigListener, MediaTrackType> getSupportedCaptureRates(CameraId cameraId, boolean fallbackEnabled) {
    Map<ConfigListener, MediaTrackType> enumMap = new EnumMap(ConfigListener.class);
    List<MediaTrackType> rates;
    if (fallbackEnabled) {
      rates = frameRates.a();
    } else {
      rates = frameRates;
    }
    int enumerableCount = rates.size();
    for (int i = 0; i < enumerableCount; i++) {
      MediaTrackType rate = rates.get(i);

      ThreadChecks.g();
      // Supported resolutions are cached per camera and capture rate.
      CameraIdCaptureRatePair pair = new CameraIdCaptureRatePair(cameraId, rate);
      List<ConfigListener> list;
      if (profileCache.containsKey(pair)) {
        list = (List<ConfigListener>) profileCache.get(pair);
      } else {
        CameraCharacteristics2 cameraInfo = cameraInfoProvider.getCameraInfo(cameraId);
        // Copies the camera's output sizes into a set so each quality's size check is a hash
        // lookup.
        Set<Size2> set = new HashSet<>(cameraInfo.getOutputSizes());
        List<ConfigListener> list2 = new ArrayList<>();
        FrameStoreHandle<EncoderSettingsFactory> frameStoreHandle;
        FrameStoreHandle<EncoderSettingsFactory> frameStoreHandle2 = frameStoreHandle = qualities;
        int size = ((kig) frameStoreHandle).c;
        for (int i2 = 0; i2 < size; i2++) {
          EncoderSettingsFactory encoderSettingsFactory = frameStoreHandle2.get(i2);
          ConfigListener configListener = encoderSettingsFactory.j;
          // A resolution is kept only if the camera outputs that exact size and
          // CamcorderProfile.hasProfile accepts the camera and quality. The id is parsed with
          // Integer.parseInt, so a non-numeric id throws NumberFormatException. The capability
          // checker must also accept the profile at this rate.
          if (set.contains(configListener.getSize()) && CamcorderProfile.hasProfile(Integer.parseInt(cameraId.id), encoderSettingsFactory.quality)) {
            CamcorderProfileProxy profile = CamcorderHelper.getProfile(cameraId, encoderSettingsFactory);
            if (capabilityChecker.isSupported(profile, rate, configListener)) {
              list2.add(configListener);
            }
          }
        }
        // Caching the computed list, even when it is empty, stops later calls from querying the
        // camera again for this camera and rate.
        profileCache.put(pair, list2);
        list = list2;
      }

      for (ConfigListener configListener2 : list) {
        // Keeps the first rate seen. With FPS_30 visited before FPS_24, a resolution supported at
        // both maps to FPS_30.
        if (!enumMap.containsKey(configListener2)) {
          enumMap.put(configListener2, rate);
        }
      }
    }
    return enumMap;
  }
}
