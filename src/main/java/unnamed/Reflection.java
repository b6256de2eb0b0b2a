package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

/**
 * The platform's hidden trace methods, looked up by reflection. HandlerFactory2 kinds 6, 7 and 8
 * look up asyncTraceBegin, asyncTraceEnd and traceCounter through find.
 */
public final class Reflection {
    /** asyncTraceBegin(long, String, int), looked up once on first use. */
    @SuppressWarnings("unchecked")
    public static final Provider5<Method> method =
            (Provider5<Method>) (Provider5) SerializableWrappers.wrapForSerialization(HandlerFactory2.FLOAT_1D);

    private Reflection() {}

    /** The public method of Trace with this name and these parameter types, or null where the platform has none. */
    public static Method find(String name, Class<?>... parameterTypes) {
        try {
            return Trace.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
