/*
 * Closes a java.io.Closeable on behalf of the snap video recorder. An IOException is logged and
 * suppressed, so callers of close never see it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class RecorderOutputCloser implements Closeable2 {
    public final Closeable closeable;

    public RecorderOutputCloser(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void close() {
        Closeable closeable = this.closeable;
        try {
            closeable.close();
        } catch (IOException e) {
            // The exception is only logged. Closing is not retried, and the reference is kept.
            LogHelper.log(SnapModeFragmentPeer.LOG_SITE.getName(), "Failed to close CameraKit output.", "com/google/android/apps/cameralite/snap/ui/SnapModeFragmentPeer$SnapVideoImageProcessorImpl", "lambda$connectRecorderSurface$0", '\u01e1', "SnapModeFragmentPeer.java", e);
        }
    }
}
