/*
 * Maps stored RecordingSettings to the recording profile for one camera facing. The saved capture
 * rate code passes through ErrorTranslator.c and frameRateFromProto, and the saved resolution is
 * rebuilt into a ConfigListener.
 */
package unnamed;

import java.util.Optional;

public final class RecordingProfileFunction implements kah {
    public final CamcorderRecordingProfileFetcher fetcher;
    public final CameraFacing facing;

    public RecordingProfileFunction(CamcorderRecordingProfileFetcher fetcher, CameraFacing facing) {
      this.fetcher = fetcher;
      this.facing = facing;
    }

    @Override
    public final java.lang.Object a(java.lang.Object s) {
        CamcorderRecordingProfileFetcher fetcher = this.fetcher;
        CameraFacing facing = this.facing;
        RecordingSettings recordingSettings = (RecordingSettings) s;
      // A stored profile wins; otherwise fall back to the best supported one.
      if (facing.equals(CameraFacing.BACK)) {
        CamcorderStatus2 status = recordingSettings.backStatus;
        if (status != null) {
          Resolution resolution = status.resolution;
          if (resolution == null) {
            // A status without a resolution falls back to the default Resolution instance instead
            // of failing.
            resolution = Resolution.DEFAULT_INSTANCE;
          }
          // A translated value of 0 becomes 1, and frameRateFromProto rejects 1 (1 - 2 = -1) with
          // an IllegalArgumentException naming UNRECOGNIZED. Only 3 and 4 produce a profile.
          int captureRate = ErrorTranslator.c(status.captureRate);
          // Size2.f receives height first, then width.
          return CamcorderRecordingProfile.create(CamcorderRecordingProfileFetcher.frameRateFromProto(captureRate != 0 ? captureRate : 1), ConfigListener.c(Size2.f(resolution.height, resolution.width)));
        }
      }
      if (facing.equals(CameraFacing.FRONT)) {
        CamcorderStatus2 status2 = recordingSettings.frontStatus;
        if (status2 != null) {
          Resolution resolution2 = status2.resolution;
          if (resolution2 == null) {
            resolution2 = Resolution.DEFAULT_INSTANCE;
          }
          int captureRate2 = ErrorTranslator.c(status2.captureRate);
          return CamcorderRecordingProfile.create(CamcorderRecordingProfileFetcher.frameRateFromProto(captureRate2 != 0 ? captureRate2 : 1), ConfigListener.c(Size2.f(resolution2.height, resolution2.width)));
        }
      }
      // Reached when the facing has no stored status or is neither BACK nor FRONT; the default
      // camera is searched with fallback off, and get() would throw NoSuchElementException if
      // nothing was found.
      Optional<CamcorderRecordingProfile> findProfile = fetcher.findProfile(fetcher.cameraInfoProvider.getDefaultCameraId(facing), false);
      kbg.q(findProfile.isPresent(), "RecordingProfile can't be null.");
      return (CamcorderRecordingProfile) findProfile.get();
    }
}
