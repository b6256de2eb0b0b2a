package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Utility class for creating image picker intents. */
public final class ImagePickerIntentFactory {
    private final Context context;

    public ImagePickerIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * Creates an intent to pick an image, falling back to GET_CONTENT when no app handles PICK.
     */
    public final Intent createIntent() {
        PackageManager packageManager = context.getPackageManager();
        Intent type = new Intent("android.intent.action.PICK").setType("image/*");
        if (type.resolveActivity(packageManager) != null) {
            return type;
        }
        return new Intent("android.intent.action.GET_CONTENT").setType("image/*");
    }
}
