/*
 * Offers one TypeAdapter for exactly one TypeToken. create returns that adapter when the requested
 * token equals the stored one, and null for any other token; the mapper argument is not consulted.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeToken type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(TypeToken type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        return type.equals(this.type) ? this.adapter : null;
    }
}
