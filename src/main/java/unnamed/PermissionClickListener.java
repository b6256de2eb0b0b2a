/*
 * Click handler that re-checks the required permissions through the controller. If none are
 * denied, it shows the camera layout. Otherwise it requests the denied ones again. When any of
 * them can no longer be requested, it instead shows the denied state and opens the app's settings
 * page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Iterator;

public final class PermissionClickListener implements View.OnClickListener
{
    public final CaptureActivityController controller;

    public PermissionClickListener(final CaptureActivityController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(final View view) {
        final CaptureActivityController controller = this.controller;
        final kfx<String> permissions = controller.permissionsHelper.filterDenied(CaptureActivityController.requiredPermissions);
        if (!permissions.isEmpty()) {
            controller.hideProgress();
            final Iterator iterator = permissions.asList().iterator();
            // The first permission found without a rationale ends the loop, and the remaining ones
            // go unchecked.
            while (iterator.hasNext()) {
                // A permission that may no longer be asked for can only be granted in the app settings.
                if (!controller.activity.shouldShowRequestPermissionRationale((String)iterator.next())) {
                    controller.showPermissionDenied(permissions);
                    controller.activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", controller.activity.getPackageName(), null)), 1);
                    return;
                }
            }
            // This is reached only when every denied permission may still be asked for; it uses
            // the same request code 1 as the settings launch.
            controller.activity.requestPermissions((String[])permissions.toArray(new String[0]), 1);
            return;
        }
        controller.showCameraLayout(controller.activity.getIntent());
    }
}
