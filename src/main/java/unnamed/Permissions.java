package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The runtime permissions of the lens screens: whether one is granted, and whether the camera's is denied for good. */
public final class Permissions {

  private Permissions() {}

  /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission, as the app holds it now. */
  public static int checkSelfPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  /**
   * Whether the camera permission is denied and the system no longer asks for it: the user denied
   * it with "don't ask again", so only the app's settings can grant it. The denied screen shows this
   * only after a request, so a missing rationale means the denial is permanent.
   */
  public static boolean isPermanentlyDenied(Context context) {
    if (checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      return false;
    }
    Activity activity = activityOf(context);
    return activity != null
        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
  }

  /** Whether the system would explain the camera permission before asking for it again. */
  public static boolean shouldShowRequestRationale(Activity activity) {
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
