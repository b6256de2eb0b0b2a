/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class initializes.
 * addSuppressedMethod stays null if no public method matches.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        Method found = null;
        for (final Method method : methods) {
            if (ObjectsUtil.areEqual(method.getName(), "addSuppressed")) {
                final Class<?>[] parameterTypes = method.getParameterTypes();
                Class<?> clazz;
                // Only a method with exactly one parameter whose type is Throwable matches. Other
                // overloads give null or another class and are skipped.
                if (parameterTypes.length == 1) {
                    clazz = parameterTypes[0];
                } else {
                    clazz = null;
                }
                if (ObjectsUtil.areEqual(clazz, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // getSuppressed is searched for, but the result is not kept
        for (int j = 0; j < methods.length && !ObjectsUtil.areEqual(methods[j].getName(), "getSuppressed"); ++j) {}
    }
}
