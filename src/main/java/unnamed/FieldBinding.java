/*
 * Immutable record of how one reflected field maps to a named JSON property: whether it is
 * serialized and deserialized, how nulls are handled, and the adapter, factory and type token used
 * for its value.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final Field field;
    public final boolean deserializeNull;
    public final TypeAdapter typeAdapter;
    public final JsonMapper adapterFactory;
    public final TypeToken typeHolder;
    public final boolean nullSafe;
    public final String name;
    public final boolean serialize;
    public final boolean deserialize;

    /**
     * The parameter order differs from the field order: name and the two serialize and deserialize
     * flags come first.
     */
    public FieldBinding(String name, boolean serialize, boolean deserialize, Field field, boolean deserializeNull, TypeAdapter typeAdapter, JsonMapper adapterFactory, TypeToken typeHolder, boolean nullSafe) {
        this.field = field;
        this.deserializeNull = deserializeNull;
        this.typeAdapter = typeAdapter;
        this.adapterFactory = adapterFactory;
        this.typeHolder = typeHolder;
        this.nullSafe = nullSafe;
        this.name = name;
        this.serialize = serialize;
        this.deserialize = deserialize;
    }
}
