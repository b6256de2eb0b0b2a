/*
 * Picks the support entry for the requested camera. a(obj) takes a list of CameraSupportEntry and
 * keeps those whose camera id and camera type both equal the selector's and whose supported stack
 * modes include the given feature. It returns the first entry that survives.
 */
package unnamed;

import java.util.List;

public final class FindCameraFunction implements kah {
    public final CameraInitializationParameters selector;
    public final CameraFeature capability;

    public FindCameraFunction(CameraInitializationParameters cameraSource, CameraFeature stackMode) {
        selector = cameraSource;
        capability = stackMode;
    }

    @Override
    public final Object a(Object obj) {
        CameraInitializationParameters cameraSource = selector;
        CameraFeature stackMode = capability;
        List cameraSupport = (kez) obj;
        CaptureEntry sceneMode = CameraStreamConfigurator.sceneModeKey;
        // A null list fails with "No cameras!".
        Checks.checkNotNull(cameraSupport, "No cameras!");
        keu filtered = kez.k();
        for (int i = 0, size = cameraSupport.size(); i < size; i++) {
            CameraSupportEntry cameraSupportEntry = (CameraSupportEntry) cameraSupport.get(i);
            // Both id and type must match; an entry with the same id but another type is skipped.
            if (cameraSupportEntry.getCamera().cameraId.equals(cameraSource.camera.cameraId)
            && cameraSupportEntry.getCamera().cameraType.equals(cameraSource.camera.cameraType)
            && cameraSupportEntry.getSupportedStackModes().contains(stackMode)) {
                filtered.h(cameraSupportEntry);
            }
        }
        kez filteredList = filtered.g();
        // With no match the check fails, naming the requested camera id.
        kbg.l(!filteredList.isEmpty(), "No camera was found facing in direction: %s", cameraSource.getCameraId());
        // Input order decides the result when several entries match; the rest are discarded.
        return filteredList.get(0);
    }
}
