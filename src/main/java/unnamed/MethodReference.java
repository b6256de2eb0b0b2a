/*
 * Describes a method by name, parameter types and an optional return type, and calls it
 * reflectively on whatever object is given. Lookup starts at the target's runtime class. A missing
 * method, a wrong return type or a non-public match all resolve to null; invoke then fails with
 * AssertionError, while invokeIfPresent does nothing. Exceptions thrown by the called method come
 * back unchanged if they are RuntimeExceptions, and anything else is wrapped in AssertionError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodReference<T> {
    public final Class<?> returnType;
    public final String methodName;
    public final Class[] parameterTypes;

    public MethodReference(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    // Looks the method up on the nearest public class, walking up the hierarchy
    public static Method findMethod(Class<?> type, String name, Class[] parameterTypes) {
        Method method = null;
        if (type == null) {
            return null;
        }
        try {
            // Modifier value 1 is PUBLIC. A non-public class defers to its superclass, and running
            // out of superclasses returns null.
            if ((type.getModifiers() & 1) == 0) {
                return findMethod(type.getSuperclass(), name, parameterTypes);
            }
            method = type.getMethod(name, parameterTypes);
            if ((method.getModifiers() & 1) == 0) {
                return null;
            }
        } catch (NoSuchMethodException unused) {
            // method is still null when getMethod throws, so an absent method yields null.
            return method;
        }
        return method;
    }

    public final Method resolveMethod(Class<?> type) {
        Method findMethod = findMethod(type, this.methodName, this.parameterTypes);
        if (findMethod != null) {
            Class<?> expectedReturnType = this.returnType;
            // A null returnType accepts any return type. Otherwise the found method's return type
            // must be assignable to it; for example, a method returning String passes a check for
            // Object.
            if (expectedReturnType != null && !expectedReturnType.isAssignableFrom(findMethod.getReturnType())) {
                findMethod = null;
            }
        }
        return findMethod;
    }

    public final Object invoke(T target, Object... args) {
        try {
            // target must be non-null, since its class is read first.
            Method resolveMethod = resolveMethod(target.getClass());
            if (resolveMethod != null) {
                try {
                    return resolveMethod.invoke(target, args);
                } catch (IllegalAccessException e) {
                    AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + resolveMethod);
                    assertionError.initCause(e);
                    throw assertionError;
                }
            }
            throw new AssertionError("Method " + this.methodName + " not supported for object " + target);
        } catch (InvocationTargetException e2) {
            Throwable targetException = e2.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError2 = new AssertionError("Unexpected exception");
            assertionError2.initCause(targetException);
            throw assertionError2;
        }
    }

    public final void invokeIfPresent(T target, Object... args) {
        try {
            Method resolveMethod = resolveMethod(target.getClass());
            if (resolveMethod != null) {
                // An IllegalAccessException is swallowed, so an inaccessible method is skipped
                // like a missing one.
                try {
                    resolveMethod.invoke(target, args);
                } catch (IllegalAccessException unused) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }
}
