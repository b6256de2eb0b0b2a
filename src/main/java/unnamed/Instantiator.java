package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Makes an instance of a class without calling its constructors.
 */
public abstract class Instantiator {
    public abstract <T> T create(Class<T> cls) throws IllegalAccessException, InvocationTargetException;

    /** Throws where the class is an interface or abstract, which no instance can be made of. */
    static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot instantiate interface " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot instantiate abstract class " + cls.getName());
        }
    }
}
