/*
 * Wraps a MediaPlayer.OnPreparedListener so each prepared callback runs inside a trace with the
 * fixed name onPrepared, started regardless of any active trace.
 */
package unnamed;

import android.media.MediaPlayer;

public final class TracingPreparedListener implements MediaPlayer.OnPreparedListener {

    public final TraceWrapper tracer;
    public final MediaPlayer.OnPreparedListener listener;

    public TracingPreparedListener(TraceWrapper tracer, MediaPlayer.OnPreparedListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        TraceWrapper tracer = this.tracer;
        MediaPlayer.OnPreparedListener delegate = listener;
        String traceName = "onPrepared";
        TraceSpan trace = tracer.startTrace(traceName);
        try {
            delegate.onPrepared(mp);
        } catch (Throwable error) {
            // The trace ends before the rethrow so a failing delegate does not leave it open; an
            // error from ending it is added as suppressed.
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
