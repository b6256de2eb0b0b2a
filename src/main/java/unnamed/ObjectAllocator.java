package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Makes an instance of a class without calling its constructors.
 */
public abstract class ObjectAllocator {
    public abstract <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException;

    /** Throws where the class is an interface or abstract, which no instance can be made of. */
    static void assertInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot instantiate interface " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot instantiate abstract class " + cls.getName());
        }
    }
}
