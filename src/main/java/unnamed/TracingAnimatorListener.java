/*
 * Wraps an Animator.AnimatorListener so the end and repeat callbacks run inside a trace named
 * traceName, while cancel and start pass straight through. The end callbacks open a trace only
 * when TraceContext reports that none is active, while repeat always opens one. Each traced call
 * ends its trace on both the normal and the throwing path.
 */
package unnamed;

import android.animation.Animator;

final class TracingAnimatorListener implements Animator.AnimatorListener {

    final TraceWrapper tracer;
    final Animator.AnimatorListener listener;
    final String traceName;

    public TracingAnimatorListener(TraceWrapper tracer,
                                   Animator.AnimatorListener listener,
                                   String traceName) {
        this.tracer = tracer;
        this.listener = listener;
        this.traceName = traceName;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (TraceContext.isInTrace()) {
            listener.onAnimationEnd(animation);
        } else {
            // Started only on this branch, so the trace is ended exactly once: inside the catch
            // when the listener throws, or after the try otherwise.
            TraceSpan trace = tracer.startTrace(traceName);

            try {
                listener.onAnimationEnd(animation);
            } catch (Throwable error) {
                try {
                    TraceContext.endTrace(trace);
                } catch (Throwable closeError) {
                    // The listener's error stays the one rethrown, with the failure from ending
                    // the trace recorded alongside it.
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            TraceContext.endTrace(trace);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (TraceContext.isInTrace()) {
            listener.onAnimationEnd(animation, isReverse);
        } else {
            TraceSpan trace = tracer.startTrace(traceName);

            try {
                listener.onAnimationEnd(animation, isReverse);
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

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Unlike the end callbacks, there is no isInTrace check, so a repeat inside an active
        // trace still starts a new one.
        TraceSpan trace = tracer.startTrace(traceName);

        try {
            listener.onAnimationRepeat(animation);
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
    public final void onAnimationStart(Animator animation) {
        listener.onAnimationStart(animation);
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        listener.onAnimationStart(animation, isReverse);
    }
}
