/*
 * Reads the platform's camera id list and wraps each entry as a primary CameraId. An empty list is
 * logged and raised as NoCamerasAvailableException; a CameraAccessException is logged and rethrown
 * as CameraListException with the original as its cause.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

public final class DefaultCameraIdProvider implements CameraIdListProvider {

    private final CameraManager cameraManager;

    private final ConfigFactory logger;

    public DefaultCameraIdProvider(CameraManager cameraManager, ConfigFactory logger) {
        this.cameraManager = cameraManager;
        this.logger = logger.createLogger("DefaultCamIdsPrdr");
    }

    @Override
    public List<CameraId> getCameraIds() {
        try {
            String[] identifiers = cameraManager.getCameraIdList();

            // A platform that reports zero cameras gets an exception here, so callers never
            // receive an empty list.
            if (identifiers.length == 0) {
                logger.warn("No cameras available");
                throw new NoCamerasAvailableException();
            }

            List<CameraId> identifierList = new ArrayList<>(identifiers.length);
            for (String id : identifiers) {
                // Platform order is kept, and every id is marked primary.
                identifierList.add(CameraId.ofPrimary(id));
            }

            return kez.copyOf(identifierList);
        } catch (CameraAccessException e) {
            logger.warn("Unable to read camera list.");
            e.getReason();
            throw new CameraListException(
                "Unable to read camera list.", e
            );
        }
    }
}
