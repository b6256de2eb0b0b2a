/*
 * Runs a MediaPlayer completion listener inside a trace named traceName, started fresh on every
 * completion whatever trace is already active. The trace is closed on both outcomes: after a
 * normal return, or in the catch before the delegate's error is rethrown. There, a failure to end
 * the trace is attached as suppressed instead of replacing that error.
 */
package unnamed;

import android.media.MediaPlayer;

//继承 MediaPlayer.OnCompletionListener 接口，用于监听媒体播放完成事件，并在播放完成时触发相应的跟踪操作
public final class TracingCompletionListener implements MediaPlayer.OnCompletionListener {

    public final TraceWrapper tracer;
    public final String traceName;
    public final MediaPlayer.OnCompletionListener listener;

    public TracingCompletionListener(TraceWrapper tracer, String traceName, MediaPlayer.OnCompletionListener listener) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TraceWrapper tracer = this.tracer;
        String traceName = this.traceName;
        MediaPlayer.OnCompletionListener delegate = listener;
        TraceSpan trace = tracer.startTrace(traceName);
        try {
            delegate.onCompletion(mediaPlayer);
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
