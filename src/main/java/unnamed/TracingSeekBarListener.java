/*
 * Wraps a SeekBar.OnSeekBarChangeListener, tracing the start and stop of a drag under traceName
 * plus a method suffix. Progress changes are traced only while a drag is under way. The inProgress
 * flag gates onProgressChanged: onStartTrackingTouch sets it and onStopTrackingTouch clears it.
 * onProgressChanged also skips tracing when a trace is already active.
 */
package unnamed;

import android.widget.SeekBar;

final class TracingSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TraceWrapper tracer;
    final SeekBar.OnSeekBarChangeListener listener;
    final String traceName;
    /**
     * Set before the start trace opens and cleared before the stop trace opens, so only progress
     * events between the two are traced.
     */
    boolean inProgress;

    public TracingSeekBarListener(TraceWrapper tracer, SeekBar.OnSeekBarChangeListener listener,
                                  String traceName) {
        this.tracer = tracer;
        this.listener = listener;
        this.traceName = traceName;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, a progress change made from code with no drag has inProgress false and goes
        // straight to the delegate untraced.
        if (!TraceContext.isInTrace() && inProgress) {
            //onProgressChanged是在用户拖动SeekBar时触发的，而onStartTrackingTouch和onStopTrackingTouch这两个方法则是在用户开始和停止拖动SeekBar时触发的。
            TraceSpan trace = tracer.startTrace(traceName.concat("#onProgressChanged"));

            try {
                listener.onProgressChanged(seekBar, progress, fromUser);
            } catch (Throwable error) {
                try {
                    TraceContext.endTrace(trace);
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            TraceContext.endTrace(trace);

        } else {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Set even if the delegate then throws, since the assignment comes before the trace
        // starts.
        inProgress = true;
        TraceSpan trace = tracer.startTrace(traceName.concat("#onStartTrackingTouch"));
        try {
            listener.onStartTrackingTouch(seekBar);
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

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        inProgress = false;
        TraceSpan trace = tracer.startTrace(traceName.concat("#onStopTrackingTouch"));
        try {
            listener.onStopTrackingTouch(seekBar);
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
