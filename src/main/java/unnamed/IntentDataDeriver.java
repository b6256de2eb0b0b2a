package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

/** What the intent that started the camera asks for. */
public final class IntentDataDeriver {
    public static final Logger2 logger =
            Logger2.getLogger("com/google/android/apps/cameralite/intent/IntentDataDeriver");

    private IntentDataDeriver() {
    }

    /** Whether the caller wants a photo handed back (ACTION_IMAGE_CAPTURE, or its secure form). */
    public static boolean isPhotoIntent(Intent intent) {
        String action = intent.getAction();
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(action)
                || MediaStore.ACTION_IMAGE_CAPTURE_SECURE.equals(action);
    }

    /** Whether the caller wants a video handed back (ACTION_VIDEO_CAPTURE). */
    public static boolean isVideoIntent(Intent intent) {
        return MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction());
    }
}
