/*
 * Keeps a camera id list; failures must be non-null, though only the ids are stored.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

final class CameraIdsWithFailures {

    public final List<CameraId> cameraIds;

    public CameraIdsWithFailures(
        List<CameraId> cameraIds, List<? extends CameraIdFailure> failures
    ) {
        this.cameraIds = cameraIds;
        Objects.requireNonNull(failures);
    }
}
