/*
 * Converts enum constants to and from JSON strings. It uses a LookupKey annotation's name and
 * aliases when present, and the constant's own name otherwise. Both maps are built once in the
 * constructor and only read afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter {
    public final Map<String, T> nameToValue = new HashMap();
    public final Map<T, String> valueToName = new HashMap();

    public EnumTypeAdapter(Class<T> classOfT) {
        try {
            for (T constant : classOfT.getEnumConstants()) {
                String name = constant.name();
                LookupKey annotation = classOfT.getField(name).getAnnotation(LookupKey.class);
                if (annotation != null) {
                    String serializedName = annotation.name();
                    // Aliases are used only for reading; writing always uses the primary name. If
                    // the same string appears for two constants, the constant processed later wins
                    // in nameToValue.
                    for (String alias : annotation.aliases()) {
                        this.nameToValue.put(alias, constant);
                    }
                    name = serializedName;
                }
                this.nameToValue.put(name, constant);
                this.valueToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field named by its name(), so this branch is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() != JsonToken.NULL) {
            // An unknown string yields null rather than an error.
            return this.nameToValue.get(reader.nextString());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Enum enumValue = (Enum) obj;
        String str = null;
        if (enumValue != null) {
            str = this.valueToName.get(enumValue);
        }
        // A null enum value passes a null string to the writer.
        jsonWriter.value(str);
    }
}
