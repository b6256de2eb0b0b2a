package unnamed;

import android.content.Context;

/** The device side of the camera repository: what opening and recording with a camera device takes. */
public final class CameraDeviceProvider {
    public final Context context;
    public final CameraSettings settings;
    public final MediaRecorderFactory mediaRecorderFactory;

    public CameraDeviceProvider(Context context, CameraSettings settings, MediaRecorderFactory mediaRecorderFactory) {
        this.context = context;
        this.settings = settings;
        this.mediaRecorderFactory = mediaRecorderFactory;
    }
}
