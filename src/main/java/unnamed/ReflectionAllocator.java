/*
 * Creates instances by calling a reflected static method with the target class and Object.class,
 * after the base class checks that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionAllocator extends ObjectAllocator {

    public final Method newInstanceMethod;

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T newInstance(Class<T> c) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.assertInstantiable(c);
        return (T) this.newInstanceMethod.invoke(null, c, Object.class);
    }

    public ReflectionAllocator(Method newInstanceMethod) {
        super();
        this.newInstanceMethod = newInstanceMethod;
    }
}
