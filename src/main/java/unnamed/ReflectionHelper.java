package unnamed;

import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** Calls a hidden no-argument method of TextView by name, falling back to a default when that fails. */
final class ReflectionHelper {
    private static final Map<String, Method> METHODS = new HashMap<>();

    private ReflectionHelper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T invokeOrDefault(TextView target, String methodName, T defaultValue) {
        try {
            synchronized (METHODS) {
                return (T) ReflectionCache.findMethod(TextView.class, methodName, new Class<?>[0], METHODS).invoke(target);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
