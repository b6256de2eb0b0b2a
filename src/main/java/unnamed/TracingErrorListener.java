/*
 * Wraps a MediaPlayer.OnErrorListener so each error callback runs inside a trace named traceName
 * and the delegate's boolean answer is passed back unchanged.
 */
package unnamed;

import android.media.MediaPlayer;

public final class TracingErrorListener implements MediaPlayer.OnErrorListener {

    public final TraceWrapper tracer;
    public final String traceName;
    public final MediaPlayer.OnErrorListener listener;

    public TracingErrorListener(TraceWrapper tracer, String traceName, MediaPlayer.OnErrorListener listener) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.listener = listener;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        TraceWrapper tracer = this.tracer;
        String traceName = this.traceName;
        MediaPlayer.OnErrorListener delegate = listener;
        TraceSpan trace = tracer.startTrace(traceName);

        // Declared outside the try so the result can be returned only after the trace has ended.
        // When the delegate throws, nothing is returned, and the error propagates once the trace
        // is closed.
        boolean handled;
        try {
            handled = delegate.onError(mediaPlayer, what, extra);
        } catch (Throwable error) {
            try {
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        TraceContext.endTrace(trace);

        return handled;
    }
}
