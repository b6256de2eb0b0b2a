/*
 * Runs a MediaPlayer seek-complete listener inside a trace named onSeekComplete, started on every
 * call whatever trace is active.
 */
package unnamed;

import android.media.MediaPlayer;

public final class TracingSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    public final TraceWrapper tracer;
    public final MediaPlayer.OnSeekCompleteListener listener;

    public TracingSeekCompleteListener(TraceWrapper tracer, MediaPlayer.OnSeekCompleteListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        TraceWrapper tracer = this.tracer;
        MediaPlayer.OnSeekCompleteListener delegate = this.listener;
        String traceName = "onSeekComplete";
        TraceSpan trace = tracer.startTrace(traceName);
        try {
            delegate.onSeekComplete(mediaPlayer);
        } catch (Throwable error) {
            try {
                // Closing here on failure keeps the trace from staying open. The delegate's error
                // stays the one thrown, with any close error suppressed inside it.
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        TraceContext.endTrace(trace);
    }

}
