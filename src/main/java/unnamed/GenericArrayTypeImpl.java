/*
 * Implements reflection's GenericArrayType for a given component type, so array types such as
 * List<String>[] can be built by hand. Equality against any GenericArrayType is delegated to
 * TypeUtils.equals2, and the hash is the component type's hash.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        super();
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericArrayType && TypeUtils.equals2(this, (GenericArrayType) other) ? true : false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the component with TypeUtils.typeToString and adds "[]"; a component shown as
        // List<String> gives List<String>[].
        return new StringBuilder(String.valueOf(TypeUtils.typeToString(this.componentType))).append("[]").toString();
    }
}
