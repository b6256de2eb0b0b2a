package unnamed;

import android.content.Context;

/** Makes the media recorders that the camera devices record video with. */
public final class MediaRecorderFactory {
    public final Context context;

    public MediaRecorderFactory(Context context) {
        this.context = context;
    }
}
