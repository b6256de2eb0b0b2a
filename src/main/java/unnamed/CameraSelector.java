/*
 * Picks a camera for a capture mode and facing by trying camera types in a fixed priority order
 * and returning the first one the retriever finds. In video mode, device quirks rule out the
 * ultra-wide or macro entries. In portrait mode a bokeh camera is looked up at every step; if one
 * exists, only the bokeh entry may return it. Without one, the macro entry is skipped and the
 * other types are searched normally.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

@Deprecated
public final class CameraSelector implements CameraSelectionStrategy {
    /**
     * Order matters: primary comes first and bokeh last. So in portrait mode with a bokeh camera
     * present, every earlier entry yields empty until the loop reaches bokeh.
     */
    private static final kez<CameraType> cameraPriority = kez.y(CameraType.CAMERA_PRIMARY, CameraType.CAMERA_MACRO, CameraType.CAMERA_ULTRA_WIDE, CameraType.CAMERA_TELEPHOTO, CameraType.CAMERA_BOKEH);
    private final MultiCameraRetriever retriever;

    public CameraSelector(MultiCameraRetriever multiCameraRetriever) {
        this.retriever = multiCameraRetriever;
    }

    @Override
    public final Optional<Camera2> selectCamera(CameraMode captureMode, CameraFacing cameraFacing) {
        List<CameraType> list = cameraPriority;
        int size = list.size();
        int i = 0;
        while (i < size) {
            CameraType cameraType = list.get(i);
            Optional<Camera2> optional;
            // Either quirk removes only the ultra-wide entry, and only for VIDEO mode; other modes
            // still search ultra-wide normally.
            if ((DeviceQuirks.blocksUltraWideVideo() || DeviceQuirks.lacksUltraWideVideoSupport())
                    && captureMode.equals(CameraMode.VIDEO) && cameraType.equals(CameraType.CAMERA_ULTRA_WIDE)) {
                optional = Optional.empty();
            } else if (DeviceQuirks.blocksMacroVideo() && captureMode.equals(CameraMode.VIDEO) && cameraType.equals(CameraType.CAMERA_MACRO)) {
                optional = Optional.empty();
            } else if (captureMode.equals(CameraMode.PORTRAIT)) {
                // Portrait prefers a bokeh camera; it is only returned once the bokeh entry is reached.
                optional = this.retriever.findCamera(cameraFacing, CameraType.CAMERA_BOKEH);
                if (optional.isPresent()) {
                    if (!cameraType.equals(CameraType.CAMERA_BOKEH)) {
                        optional = Optional.empty();
                    }
                } else if (cameraType == CameraType.CAMERA_MACRO) {
                    optional = Optional.empty();
                } else {
                    optional = this.retriever.findCamera(cameraFacing, cameraType);
                }
            } else {
                optional = this.retriever.findCamera(cameraFacing, cameraType);
            }
            // The loop ends at the first present result, so later types are never queried once a
            // camera is found.
            i++;
            if (optional.isPresent()) {
                return optional;
            }
        }
        return Optional.empty();
    }
}
