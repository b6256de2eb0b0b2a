/*
 * Builds exceptions whose stack trace is the chain of active trace spans rather than Java frames,
 * so a failure shows which traces were running. fillInStackTrace is overridden to skip capturing
 * the real stack, leaving only the span-based trace set in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class TraceException extends RuntimeException {
    public TraceException(Throwable cause, StackTraceElement[] stackTrace) {
        // The message is empty, and the cause is null when the exception comes from
        // createStackSnapshot.
        super("", cause);
        setStackTrace(stackTrace);
    }

    public static RuntimeException createStackSnapshot() {
        return new TraceException(null, captureStackTrace(TraceContext.current()));
    }

    public static void throwWithTrace(Throwable cause) {
        throw new TraceException(cause, captureStackTrace(TraceContext.current()));
    }

    /**
     * Attaches a span-chain snapshot to an existing throwable as a suppressed exception, without
     * altering its own trace.
     */
    public static <T extends Throwable> void addSuppressedTrace(T throwable) {
        throwable.addSuppressed(createStackSnapshot());
    }

    private static StackTraceElement[] captureStackTrace(TraceSpan traceSpan) {
        ArrayList elements = new ArrayList();
        for (TraceSpan span = traceSpan; span != null; span = span.getParent()) {
            elements.add(new StackTraceElement("tk_trace", span.getName(), null, 0));
        }
        // When the starting span is a MissingRootTrace, one more frame is appended after all
        // parents to mark the missing root.
        if (traceSpan instanceof MissingRootTrace) {
            elements.add(new StackTraceElement("tk_trace", "Missing root trace", null, 0));
        }
        return (StackTraceElement[]) elements.toArray(new StackTraceElement[0]);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
