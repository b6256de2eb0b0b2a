/*
 * Value tagged with an int kind and, when built from a Type, that Type. The factories set the
 * kind: boolean 1, int 2, long 3, and 6 for strings and for values made from a Type; enums are
 * stored by name with their declaring class as the type. Equality and hashing cover value, kind
 * and type together.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypedValue2<T> {
    public final int kind;
    public final T value;
    /**
     * Null for values made with the int-kind constructor, so a string and an enum name share kind
     * 6 but differ by type.
     */
    public final Type type;

    public TypedValue2(int i, T t) {
        this.kind = i;
        this.value = t;
        this.type = null;
    }

    public TypedValue2(Type type, T t) {
        this.kind = 6;
        this.value = t;
        this.type = type;
    }

    public static final TypedValue2<Integer> ofInt(int i) {
        return new TypedValue2<>(2, Integer.valueOf(i));
    }

    public static final TypedValue2<Long> ofLong(long j) {
        return new TypedValue2<>(3, Long.valueOf(j));
    }

    public static final <E extends Enum<E>> TypedValue2<String> ofEnum(E e) {
        // An enum constant RED of an enum Color becomes value "RED" with type Color.class, so it
        // is not equal to ofString("RED").
        return new TypedValue2<>(e.getDeclaringClass(), e.name());
    }

    public static final TypedValue2<String> ofString(String s) {
        return new TypedValue2<>(6, s);
    }

    public static final <T> TypedValue2<T> of(Type type, T t) {
        return new TypedValue2<>(type, t);
    }

    public static final TypedValue2<Boolean> ofBoolean(boolean z) {
        return new TypedValue2<>(1, Boolean.valueOf(z));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof TypedValue2) {
                TypedValue2 typedValue2 = (TypedValue2) obj;
                if (Equality2.areEqual(this.value, typedValue2.value) && this.kind == typedValue2.kind
                        && Equality2.areEqual(this.type, typedValue2.type)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null value and type, and uses the same three fields as equals, so
        // equal values hash alike.
        return Objects.hash(new Object[]{this.value, Integer.valueOf(this.kind), this.type});
    }
}
