/*
 * Static helpers that capture the current trace span and return wrappers that reinstall it while
 * the wrapped code runs. They cover Runnables, Callables, functions, future callbacks, idle
 * handlers, suppliers and executors. Capture happens at wrap time, not at run time, so wrapping
 * must be done on the code path whose trace should carry over. pendingTraces holds spans keyed by
 * a long id, and extractTrace removes and returns the one named by an Intent extra.
 */
package unnamed;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.MessageQueue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

public final class TracePropagation {
    public static final int DEFAULT_FLAGS;

    /**
     * Guarded by synchronizing on the map itself, as extractTrace does. An entry is removed when
     * it is read, so each id yields its span at most once.
     */
    static final Map<Long, TraceSpan> pendingTraces;

    static {
        DEFAULT_FLAGS = 0;
        Math.abs((long) new Random().nextInt());
        pendingTraces = new HashMap<>();
    }

    static Runnable wrapRunnable(TraceSpan traceSpan, Runnable runnable) {
        return new PropagatingRunnable(traceSpan, runnable);
    }

    /** The executor, handing each task the trace of the code that submits it. */
    public static ListeningExecutor wrap(ListeningExecutor executor) {
        // Each command is wrapped at the moment execute is called, on the submitting thread. The
        // lambda calls execute on the unwrapped executor, so a command is wrapped only once.
        return ExecutorHelper.withRunner(executor, command -> executor.execute(propagateRunnable(command)));
    }

    public static <V> krh<V> propagateAsyncCallable(krh<V> asyncCallable) {
        // getClass() throws NullPointerException for a null callable, so the failure happens at
        // wrap time rather than when the callable runs.
        asyncCallable.getClass();
        TraceSpan trace = TraceContext.captureCurrent();
        return new PropagatingAsyncCallable(trace, asyncCallable);
    }

    public static <I, O> kru<I, O> propagateAsyncFunction(kru<I, O> asyncFunction) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareAsyncFunction(trace, asyncFunction);
    }

    public static <V> ksa<V> propagateFuture(ksa<V> future) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareFutureWrapper(trace, future);
    }

    public static <I, O> kri<I, O> propagateAsyncInputFunction(kri<I, O> asyncFunction) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new PropagatingAsyncFunction(trace, asyncFunction);
    }

    public static <V> Callable<V> propagateCallable(Callable<V> callable) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new PropagatingCallable(trace, callable);
    }

    public static <T> krw<T> propagateAsyncCallableWithInput(krw<T> asyncTaskFunction) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareAsyncCallable(trace, asyncTaskFunction);
    }

    public static <I, O> krx<I, O> propagateBiFunction(krx<I, O> biFunction) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareBiFunction(trace, biFunction);
    }

    public static <V> ksb<V> propagateFutureWrapper(ksb<V> future) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareFuture(trace, future);
    }

    public static <I, O> kah<I, O> propagateFunction(kah<I, O> function) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new PropagatingFunction(trace, function);
    }

    public static <I, O> kah<I, O> propagate(Function4<I, O> function) {
        // The method reference adapts Function4 to kah, then reuses propagateFunction, so the
        // capture happens here when the function is wrapped.
        return propagateFunction(function::apply);
    }

    public static <T> kth<T> propagateFutureCallback(kth<T> futureCallback) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new PropagatingFutureCallback(trace, futureCallback);
    }

    /** The same as the kth form, for a callback of FutureCallback's shape. */
    public static <T> FutureCallback<T> propagateFutureCallback(FutureCallback<T> futureCallback) {
        // The FutureCallback is adapted to kth so that the kth overload handles the span capture.
        // The returned FutureCallback forwards onSuccess to b and onFailure to a, which install
        // the span and then call the original.
        kth<T> propagated = propagateFutureCallback(new kth<T>() {
            @Override
            public void a(Throwable failure) {
                futureCallback.onFailure(failure);
            }

            @Override
            public void b(T result) {
                futureCallback.onSuccess(result);
            }
        });
        return new FutureCallback<T>() {
            @Override
            public void onSuccess(T result) {
                propagated.b(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                propagated.a(failure);
            }
        };
    }

    public static MessageQueue.IdleHandler propagateIdleHandler(MessageQueue.IdleHandler idleHandler) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareIdleHandler(trace, idleHandler);
    }

    public static Runnable propagateRunnable(Runnable runnable) {
        // Routed through wrapRunnable, the same path TraceReference.bindRunnable uses with a
        // stored span.
        return wrapRunnable(TraceContext.captureCurrent(), runnable);
    }

    public static <T> kbc<T> propagateSupplier(kbc<T> supplier) {
        TraceSpan trace = TraceContext.captureCurrent();
        return new TraceAwareSupplier(trace, supplier);
    }

    /**
     * Returns the span registered under the Intent's tracing_intent_id extra and removes it, so a
     * second call with the same Intent gives null. A missing extra, an id with no entry, or a
     * BadParcelableException while reading the extras all give null.
     */
    public static TraceSpan extractTrace(Intent intent) {
        try {
            if (intent.hasExtra("tracing_intent_id")) {
                // The -1 default is returned only if the extra cannot be read as a long, and is
                // then looked up like any other id.
                long longExtra = intent.getLongExtra("tracing_intent_id", -1);
                Map<Long, TraceSpan> map = pendingTraces;
                synchronized (map) {
                    return map.remove(Long.valueOf(longExtra));
                }
            }
        } catch (BadParcelableException e) {
        }
        return null;
    }
}
