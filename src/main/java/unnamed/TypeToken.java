/*
 * Captures a generic Type at runtime, either from an anonymous subclass's type argument or from a
 * given Type. It stores the canonical form, the raw class and the hash, and equality compares
 * canonical types through TypeUtils.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // Needs a parameterized subclass such as new TypeToken<List<String>>() {}, which yields
        // type List<String> and rawType List; direct construction or a raw subclass throws.
        if (!(genericSuperclass instanceof Class)) {
            this.type = TypeUtils.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) TypeUtils.getRawType2(this.type);
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public TypeToken(Type type2) {
        // Dereferences type2, so a null argument fails with NullPointerException.
        type2.getClass();
        this.type = TypeUtils.canonicalize(type2);
        this.rawType = (Class<? super T>) TypeUtils.getRawType2(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && TypeUtils.equals2(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
