/*
 * Handles a click on a camera-permission-denied screen button by logging it through the
 * presenter's ClickLogger and then acting on the presenter. The constructor overload that was used
 * fixes the action. The presenter-only form opens an activity for result, while the char[] and
 * byte[] forms go through the presenter's permission controller to ask again for the permission or
 * to open settings.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final CameraPermissionDeniedPeer presenter;

    public ButtonClickListener(CameraPermissionDeniedPeer presenter) {
        this.presenter = presenter;
    }

    /**
     * Stays 0 for the one-argument constructor, and the array overloads set 2 or 1; the contents
     * of their marker arrays are never read.
     */
    private int action;

    public ButtonClickListener(CameraPermissionDeniedPeer presenter, char[] marker) {
        action = 2;
        this.presenter = presenter;
    }

    public ButtonClickListener(CameraPermissionDeniedPeer presenter, byte[] marker) {
        action = 1;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // Every branch logs the click before it acts. Case 0 starts the factory's intent with
        // request code 39140, and case 1 and every other value take the same permission path.
        switch (action) {
            case 0:
                CameraPermissionDeniedPeer cameraPermissionPresenter = this.presenter;
                ClickLogger loggingBi = cameraPermissionPresenter.logger;
                loggingBi.log(ClickEventFactory.create(), v);
                cameraPermissionPresenter.fragment.startActivityForResult(cameraPermissionPresenter.intentFactory.createIntent(), 39140);
                return;
            case 1:
                CameraPermissionDeniedPeer cameraPermissionPresenter2 = this.presenter;
                ClickLogger loggingBi2 = cameraPermissionPresenter2.logger;
                loggingBi2.log(ClickEventFactory.create(), v);
                cameraPermissionPresenter2.permissionController.requestOrOpenSettings();
                return;
            default:
                CameraPermissionDeniedPeer cameraPermissionPresenter3 = this.presenter;
                ClickLogger loggingBi3 = cameraPermissionPresenter3.logger;
                loggingBi3.log(ClickEventFactory.create(), v);
                cameraPermissionPresenter3.permissionController.requestOrOpenSettings();
                return;
        }
    }
}
