/*
 * Requests the camera permission, turns the system's answer into a status code and logs a matching
 * event. handlePermissionResult maps a result to 1 (granted), 2 (denied, may ask again), 3
 * (denied, never ask) or 4 (not this request), and emitResultEvent takes that code to choose the
 * event. requestOrOpenSettings either asks again or sends the user to the app's system settings
 * page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class CameraPermissionController {
    private final Activity activity;
    private final EventLogger eventSink;
    private final Fragment fragment;
    private final boolean useLegacyFlow;

    public CameraPermissionController(EventLogger eventSink, Fragment fragment, boolean useLegacyFlow) {
        // The activity is read only once here, so the fragment must already return it from w()
        // when this object is built.
        this.activity = fragment.w();
        this.eventSink = eventSink;
        this.fragment = fragment;
        this.useLegacyFlow = useLegacyFlow;
    }

    /**
     * Throws if z is null. Code 44885
     * must match the code handlePermissionResult accepts.
     */
    public final void requestCameraPermission() {
        Fragment fragment = this.fragment;
        String[] permissions = {"android.permission.CAMERA"};
        if (fragment.z == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        // The fragment's manager records the request under the fragment's id and launches it.
        fragment.requestPermissions(permissions, 44885);
    }

    /**
     * Always true when the legacy flow is on; otherwise true only from API level 30 up, so it is
     * false on 29 and true on 30.
     */
    public final boolean shouldShowRationale() {
        boolean z;
        if (useLegacyFlow) {
            z = true;
        } else if (Build.VERSION.SDK_INT < 30) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public final int handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only index 0 of each array is examined. A different request code, an empty array or a
        // first permission other than CAMERA gives 4.
        if (requestCode != 44885 || permissions.length == 0 || grantResults.length == 0 || !"android.permission.CAMERA".equals(permissions[0])) {
            return 4;
        }
        int permissionStatus = grantResults[0];
        // 0 is PackageManager.PERMISSION_GRANTED; any other value is a denial, split by whether a
        // rationale may still be shown.
        if (permissionStatus == 0) {
            return 1;
        }
        if (Permissions.shouldShowRequestRationale(activity)) {
            return 2;
        }
        return 3;
    }

    public final void emitResultEvent(int result) {
        // Subtracting one maps codes 1, 2 and 3 to cases 0 to 2, so code 4 or any other value logs
        // nothing.
        switch (result - 1) {
            case 0:
                eventSink.log(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_GRANTED.createRecorder(1));
                break;
            case 1:
                eventSink.log(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_DENIED.createRecorder(8));
                break;
            case 2:
                eventSink.log(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_DENIED_AND_NEVER_ASK.createRecorder(8));
                break;
        }
    }

    public final boolean isCameraPermissionGranted() {
        return Permissions.checkSelfPermission(activity, "android.permission.CAMERA") == 0;
    }

    public final boolean hasIntentPayload() {
        // Returns true if the current activity's intent carries either an image URI or an offline
        // query id.
        Intent intent = fragment.w().getIntent();
        Uri externalIntentDataUri = IntentUtils.getImageUri(intent);
        Long taskId = IntentUtils.getOfflineQueryId(intent);
        return externalIntentDataUri != null || taskId != null;
    }

    public final void requestOrOpenSettings() {
        // If a rationale can be shown, the permission is requested again. Otherwise the app's
        // details page in system settings is opened through a "package" URI with request code
        // 63019. The REQUIRED event is logged either way.
        if (Permissions.shouldShowRequestRationale(fragment.w())) {
            requestCameraPermission();
        } else {
            fragment.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", fragment.w().getPackageName(), null)), 63019);
        }
        sendPermissionEvent();
    }

    public final void sendPermissionEvent() {
        eventSink.log(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_REQUIRED.createRecorder(1));
    }
}
