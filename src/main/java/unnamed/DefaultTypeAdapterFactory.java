/*
 * The element type comes from the token either way: a generic array such as List<String>[] gives
 * List<String>, and an array class such as int[] gives int. The mapper then supplies that
 * element's adapter, which goes into the array adapter together with the element's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Serves an ArrayTypeAdapter for each array type, with the mapper's adapter for its elements.
 */
public final class DefaultTypeAdapterFactory implements TypeAdapterFactory {
    public DefaultTypeAdapterFactory(boolean[] marker) {
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken type) {
        Type arrayType = type.type;
        Type componentType;
        if (arrayType instanceof GenericArrayType) {
            componentType = ((GenericArrayType) arrayType).getGenericComponentType();
        } else if (arrayType instanceof Class && ((Class) arrayType).isArray()) {
            componentType = ((Class) arrayType).getComponentType();
        } else {
            // Any type that is neither a generic array nor an array class ends here; for example,
            // String.class gets null.
            return null;
        }
        // For String[][] the element type is String[], so the element adapter is asked for that
        // array type.
        TypeAdapter componentAdapter = mapper.getAdapter(new TypeToken(componentType));
        return new ArrayTypeAdapter(mapper, componentAdapter, TypeUtils.getRawType2(componentType));
    }
}
