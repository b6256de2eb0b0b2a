package unnamed;

import java.lang.reflect.Method;

/**
 * Calls the default methods of interfaces on a proxy, in the way that the runtime allows.
 */
public abstract class DefaultMethodInvokerBase {
    public abstract boolean isDefaultMethod(Method method);

    public abstract Object invokeDefault(Method method, Class<?> declaringClass, Object proxy, Object... args) throws Throwable;
}
