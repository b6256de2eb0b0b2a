package unnamed;

/**
 * Serves a SqlDateTypeAdapter for java.sql.Date and nothing else.
 */
public final class TypeAdapterFactories implements TypeAdapterFactory {
    public TypeAdapterFactories(char[] marker) {
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken type) {
        return type.rawType == java.sql.Date.class ? new SqlDateTypeAdapter() : null;
    }
}
