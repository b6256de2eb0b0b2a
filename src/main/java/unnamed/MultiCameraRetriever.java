/*
 * Finds a camera of a given facing and type. For each facing it builds a list once: the registry's
 * default camera for that facing first, marked as primary, then each camera from the supplied list
 * with that facing. Non-empty lists are cached in a concurrent map keyed by facing. A lookup scans
 * the list and returns the first camera whose type matches.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class MultiCameraRetriever {
    private static final Logger3 logger = Logger3.h("com/google/android/apps/cameralite/camera/impl/MultiCameraRetrieverImpl");
    /**
     * Only non-empty lists are stored, so a facing with no cameras is enumerated again on every
     * call.
     */
    private final Map<CameraFacing, kez<Camera2>> cameraCache = new ConcurrentHashMap<>();
    private final CameraRegistry cameraEnumerator;
    private final kez<Camera2> cameras;
    public MultiCameraRetriever(CameraRegistry cameraRegistry, kez<Camera2> immutableList) {
        this.cameraEnumerator = cameraRegistry;
        this.cameras = immutableList;
    }

    public final Optional<Camera2> findCamera(CameraFacing cameraFacing, CameraType cameraType) {
        List<Camera2> list;
        CameraId cameraId;
        if (cameraCache.containsKey(cameraFacing)) {
            list = cameraCache.get(cameraFacing);
        } else {
            if (cameraCache.containsKey(cameraFacing)) {
                list = cameraCache.get(cameraFacing);
            } else {
                keu k2 = kez.k();
                cameraId = null;
                try {
                    cameraId = this.cameraEnumerator.getDefaultCameraId(cameraFacing);
                } catch (NoCamerasAvailableException e) {
                    LogHelper.logWithCause(logger.d(), "Cannot retrieve list of %s facing public cameras", CameraFacing.toDisplayName(cameraFacing), "com/google/android/apps/cameralite/camera/impl/MultiCameraRetrieverImpl", "findAllCamerasFacing", ':', "MultiCameraRetrieverImpl.java", e);
                }
                if (cameraId != null) {
                    Camera2Builder h = Camera2.builder();
                    h.setFacing(cameraFacing);
                    // Because this entry is marked primary and added first, a primary lookup
                    // returns it ahead of any primary camera in the supplied list.
                    h.setCameraType(CameraType.CAMERA_PRIMARY);
                    h.setCameraId(cameraId);
                    k2.h(h.build());
                } else {
                    LogHelper.log(logger.d(), "No primary camera available.", "com/google/android/apps/cameralite/camera/impl/MultiCameraRetrieverImpl", "findAllCamerasFacing", 'F', "MultiCameraRetrieverImpl.java");
                }
                List<Camera2> list2 = this.cameras;
                int size = list2.size();
                for (int j = 0; j < size; j++) {
                    Camera2 camera = list2.get(j);
                    if (camera.facing.equals(cameraFacing)) {
                        k2.h(camera);
                    }
                }
                kez<Camera2> g = k2.g();
                if (!g.isEmpty()) {
                    cameraCache.put(cameraFacing, g);
                }
                list = g;
            }
        }
        int size2 = list.size();
        for (int i = 0; i < size2; i++) {
            Camera2 camera2 = list.get(i);
            // The first match in list order wins, so duplicate types later in the list are never
            // returned.
            if (camera2.cameraType.equals(cameraType)) {
                return Optional.of(camera2);
            }
        }
        return Optional.empty();
    }
}
