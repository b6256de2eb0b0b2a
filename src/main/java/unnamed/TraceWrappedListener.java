/*
 * Wraps an activity lifecycle listener so each of its seven callbacks runs inside a trace started
 * on the given tracer and named after the listener's simple class name and the callback. The trace
 * is ended whether the callback returns or throws, and a throw is passed on to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Runs each activity lifecycle callback of the wrapped listener inside a trace named after it. */
public final class TraceWrappedListener implements Application.ActivityLifecycleCallbacks {
    private final TraceWrapper tracer;
    private final Application.ActivityLifecycleCallbacks listener;

    public TraceWrappedListener(TraceWrapper tracer, Application.ActivityLifecycleCallbacks listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    /**
     * For example, a listener of class Foo gets a trace named Foo.onActivityResumed for its resume
     * callback.
     */
    private void traced(String callback, Runnable call) {
        TraceSpan trace = tracer.startTrace(listener.getClass().getSimpleName() + "." + callback);
        try {
            call.run();
        } catch (Throwable error) {
            // Ending the trace can fail as well; that second error is attached to the first as
            // suppressed, so the caller still sees the callback's own error.
            try {
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        // Reached only when the callback returned normally; on a throw the trace was already ended
        // in the catch.
        TraceContext.endTrace(trace);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        traced("onActivityCreated", () -> listener.onActivityCreated(activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        traced("onActivityStarted", () -> listener.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        traced("onActivityResumed", () -> listener.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        traced("onActivityPaused", () -> listener.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        traced("onActivityStopped", () -> listener.onActivityStopped(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        traced("onActivitySaveInstanceState", () -> listener.onActivitySaveInstanceState(activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        traced("onActivityDestroyed", () -> listener.onActivityDestroyed(activity));
    }
}
