/*
 * Wraps a MediaPlayer.OnVideoSizeChangedListener so each size change, with its width and height
 * passed through, runs inside a trace named onVideoSizeChanged.
 */
package unnamed;

import android.media.MediaPlayer;

public final class TracingVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final TraceWrapper tracer;
    public final MediaPlayer.OnVideoSizeChangedListener listener;

    public TracingVideoSizeListener(TraceWrapper tracer, MediaPlayer.OnVideoSizeChangedListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        TraceWrapper tracer = this.tracer;
        MediaPlayer.OnVideoSizeChangedListener delegate = listener;
        String traceName = "onVideoSizeChanged";
        // Started without checking for an active trace, so a trace opens on every callback and
        // ends once: in the catch on failure or after the try on success.
        TraceSpan trace = tracer.startTrace(traceName);
        try {
            delegate.onVideoSizeChanged(mediaPlayer, width, height);
        } catch (Throwable error) {
            try {
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        TraceContext.endTrace(trace);

    }
}
