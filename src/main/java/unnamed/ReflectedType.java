/*
 * TypeConverter that reports a fixed reflective Type and returns every input unchanged from
 * convert.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReflectedType implements TypeConverter {
    public final Type type;

    public ReflectedType(Type type) {
        this.type = type;
    }

    @Override
    public final Object convert(ConverterInput value) {
        return value;
    }

    @Override
    public final Type getType() {
        return type;
    }
}
