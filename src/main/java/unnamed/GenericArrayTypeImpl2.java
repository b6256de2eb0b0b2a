/*
 * Array type whose component is a generic type, canonicalizing the component once so equality,
 * hashing and text all use that form.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation, leaving the comparison to
        // TypeUtils.equals2.
        return (obj instanceof GenericArrayType) && TypeUtils.equals2(this, (GenericArrayType) obj);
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
        // E.g. a component printed as T gives "T[]".
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
