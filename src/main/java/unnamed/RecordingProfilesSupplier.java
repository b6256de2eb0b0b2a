/*
 * Computes the profiles for the default back and front cameras with findProfile, fallback off. It
 * checks each with kbg.q, then returns the future of a data store update that writes both through
 * ProfilesToProtoFunction on the fetcher's sequential executor.
 */
package unnamed;

import java.util.Optional;

public final class RecordingProfilesSupplier implements krh {
    public final CamcorderRecordingProfileFetcher fetcher;

    public RecordingProfilesSupplier(CamcorderRecordingProfileFetcher fetcher) {
      this.fetcher = fetcher;
    }

    @Override
    public final ktv a() {
      CamcorderRecordingProfileFetcher fetcher = this.fetcher;
      CameraId backId = fetcher.cameraInfoProvider.getDefaultCameraId(CameraFacing.BACK);
      CameraId frontId = fetcher.cameraInfoProvider.getDefaultCameraId(CameraFacing.FRONT);
      // The back profile is found before the front one, and each is checked before the update is
      // created, so ProfilesToProtoFunction's get() calls see present values.
      Optional<CamcorderRecordingProfile> findProfile = fetcher.findProfile(backId, false);
      kbg.q(findProfile.isPresent(), "RecordingProfile can't be null.");
      Optional<CamcorderRecordingProfile> findProfile2 = fetcher.findProfile(frontId, false);
      kbg.q(findProfile2.isPresent(), "RecordingProfile can't be null.");
      return fetcher.dataStore.updateData(new ProfilesToProtoFunction(findProfile, findProfile2), fetcher.executor);
    }
}
