/*
 * Keeps a Tag whose ENABLED_KEY entry is true, and reports tracing as enabled only when the
 * current span carries that extra as true.
 */
package unnamed;

//TracingUtil.isTracingEnabled 静态工具方法
public final class TracingUtil {

    static final CloseableFactory ENABLED_KEY = CloseableFactory.create();
    static final Tag ENABLED_CONTEXT;
    public static final CloseableFactory MARKER_KEY = CloseableFactory.create();

    public static boolean isTracingEnabled() {
        TraceSpan traceSpan = TraceContext.getCurrentSpan();
        // With no current span, tracing counts as off.
        if (traceSpan == null) {
            return false;
        }
        OptionalValue<Boolean> value = traceSpan.getExtra(ENABLED_KEY);
        // isPresent runs first, as getValue requires, so an absent extra yields false instead of
        // an exception.
        return value.isPresent() && (boolean) value.getValue();
    }

    static {
        KeyValueSetter keyValueSetter = Tag.newBuilder();
        keyValueSetter.put(ENABLED_KEY, true);
        ENABLED_CONTEXT = ((Tag) keyValueSetter).build();
    }
}
