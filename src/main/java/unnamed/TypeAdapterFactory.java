package unnamed;

/**
 * Makes the adapter for a type, or returns null when it has none for that type, so that the mapper
 * asks its next factory.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type);
}
