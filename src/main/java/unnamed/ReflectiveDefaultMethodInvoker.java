package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * A {@link DefaultMethodInvokerBase} that calls interface default methods through a
 * reflectively created {@link MethodHandles.Lookup}.
 */
public final class ReflectiveDefaultMethodInvoker extends DefaultMethodInvokerBase {
    @Override
    public final boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    @Override
    public final Object invokeDefault(Method method, Class<?> declaringClass, Object proxy, Object... args) throws Throwable {
        // compose lookup constructor from reflection classes
        Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class
                .getDeclaredConstructor(Class.class, int.class);
        // The Lookup constructor is private; on runtimes that block reflective access this call
        // throws.
        constructor.setAccessible(true);
        // Mode -1 sets every access bit, so unreflectSpecial is allowed on declaringClass.
        MethodHandles.Lookup lookup = constructor.newInstance(declaringClass, -1);

        // build a method handle to do an invoke special and return the result
        return lookup
                .unreflectSpecial(method, declaringClass)
                .bindTo(proxy)
                .invokeWithArguments(args);
    }
}
