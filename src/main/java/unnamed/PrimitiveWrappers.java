/*
 * Builds, once at class load, an unmodifiable map from each of the nine primitive class objects,
 * void included, to its wrapper class. For example, int.class maps to Integer.class. A lookup by a
 * wrapper or by any other non-primitive class returns null, because only primitive classes are
 * keys.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    
    static {
        // A capacity of 16 holds nine entries below the default 0.75 load threshold of 12, so no
        // rehash happens while filling.
        Map<Class<?>, Class<?>> primitiveToWrapper = 
                new HashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitive = 
                new HashMap<Class<?>, Class<?>>(16);
        Class<?> primitiv = Boolean.TYPE;
        Class<?> wrapper = Boolean.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Byte.TYPE;
        wrapper = Byte.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Character.TYPE;
        wrapper = Character.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Double.TYPE;
        wrapper = Double.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Float.TYPE;
        wrapper = Float.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Integer.TYPE;
        wrapper = Integer.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Long.TYPE;
        wrapper = Long.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        primitiv = Short.TYPE;
        wrapper = Short.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        // Void.TYPE is void.class, so the map also covers void return types, with Void.class as
        // its wrapper.
        primitiv = Void.TYPE;
        wrapper = Void.class;
        primitiveToWrapper.put(primitiv, wrapper);
        wrapperToPrimitive.put(wrapper, primitiv);
        // The wrapper makes put and remove throw UnsupportedOperationException, so the shared map
        // cannot change after initialization.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
        wrapperToPrimitive = Collections.unmodifiableMap(wrapperToPrimitive);
    }
}
