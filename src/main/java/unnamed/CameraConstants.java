/*
 * Holds camera-wide static constants, plus one helper that checks whether a URI string starts with
 * the MediaStore content prefix.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;
import android.util.Rational;

import java.util.concurrent.TimeUnit;

/** Global constants, used across Camera. */
public final class CameraConstants {

    public static final Rational aspectRatio = new Rational(4, 3);

    public static final Size2 thumbnailSize = new Size2(128, 128);

    // The authority for the internal Processing ContentProvider.
    public static final String processingAuthority =
            String.format("%s.processingmedia.ProcessingMediaProvider", "com.google.android.apps.cameralite");

    // The default CameraMode.
    public static final CameraMode defaultMode = CameraMode.PHOTO;

    // Natural logarithm of 2.
    public static final float log2 = (float) Math.log(2.0);

    /**
     * Environment.DIRECTORY_DCIM joined to Camera with a slash, giving DCIM/Camera.
     */
    public static final String cameraDirectory = String.format("%s/%s", Environment.DIRECTORY_DCIM, "Camera");

    /**
     * 86400.
     */
    public static final long oneDayInSeconds = TimeUnit.DAYS.toSeconds(1L);


    public static boolean isMediaStoreUri(Uri uri) {
        return uri.toString().startsWith("content://media/");
    }
}
