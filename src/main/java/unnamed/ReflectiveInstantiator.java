/*
 * Creates instances by calling a factory Method with the requested class and a fixed int.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends Instantiator {
    public final Method factoryMethod;
    public final int flags;

    public ReflectiveInstantiator(Method method, int i) {
        this.factoryMethod = method;
        this.flags = i;
    }

    @Override // unnamed.Instantiator
    public final <T> T create(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        Instantiator.checkInstantiable(cls);
        // The null receiver means factoryMethod must be static. flags is boxed as the second
        // argument, and the result is cast to T without a check.
        return (T) this.factoryMethod.invoke((Object) null, cls, Integer.valueOf(this.flags));
    }
}
