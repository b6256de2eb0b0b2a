/*
 * Bundles the navigator, the camera permission controller and the request fragment so they can be
 * passed around as one object.
 */
package unnamed;

import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionRequestFragment;

public final class CameraPermissionRequestBindings {
    public final FragmentNavigator eventLogger;
    public final CameraPermissionController permissionController;
    public final CameraPermissionRequestFragment fragment;

    public CameraPermissionRequestBindings(FragmentNavigator eventLogger, CameraPermissionController permissionController,CameraPermissionRequestFragment fragment) {
        this.eventLogger = eventLogger;
        this.permissionController = permissionController;
        this.fragment = fragment;
    }
}
