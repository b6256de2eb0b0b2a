package unnamed;

import java.util.Optional;

/** Interface to provide {@link CamcorderRecordingProfile}. */
public interface CamcorderRecordingProfileProvider {
    /**
     * Asynchronously finds the camcorder recording profile for the given camera facing.
     */
    ktv<CamcorderRecordingProfile> getProfileAsync(CameraFacing cameraFacing);

    /**
     * Finds the camcorder recording profile for the given camera, if any.
     */
    Optional<CamcorderRecordingProfile> findProfile(CameraId cameraId, boolean isLowVideoQualityRequested);
}
