/*
 * Stands in for a type's adapter when a direction is excluded: read and write each test their own
 * skip flag, and only an unskipped direction reaches the next adapter, fetched from
 * mapper.getDelegateAdapter on first use and kept in delegate.
 */
package unnamed;

import java.io.IOException;

/**
 * The adapter of a type that the excluder leaves out on one side or both: an excluded side reads
 * past the value (giving null) or writes null; the other side hands on to the next factory's adapter.
 */
public final class ExcludedTypeAdapter<T> extends TypeAdapter<T> {
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final JsonMapper mapper;
    public final TypeToken<T> type;
    /**
     * Null until delegate() first runs; a type skipped both ways never fetches it.
     */
    private TypeAdapter<T> delegate;

    public ExcludedTypeAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize,
            JsonMapper mapper, TypeToken<T> type) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.mapper = mapper;
        this.type = type;
    }

    @Override
    public final T read(JsonReader reader) {
        if (skipDeserialize) {
            // Consumes the whole value, nested parts included, so the reader stands at the token
            // after it.
            skipValue(reader);
            return null;
        }
        return delegate().read(reader);
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        if (skipSerialize) {
            // A null keeps the output well formed where a value is expected.
            writer.nullValue();
            return;
        }
        delegate().write(writer, value);
    }

    private TypeAdapter<T> delegate() {
        TypeAdapter<T> adapter = delegate;
        if (adapter == null) {
            adapter = delegate = mapper.getDelegateAdapter(excluder, type);
        }
        return adapter;
    }

    /**
     * Consumes one value of any depth: arrays and objects recurse per element, then read their
     * closing token.
     */
    private static void skipValue(JsonReader reader) {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                while (reader.hasNext()) {
                    skipValue(reader);
                }
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                while (reader.hasNext()) {
                    // A member's name must be taken before its value can be skipped.
                    reader.nextName();
                    skipValue(reader);
                }
                reader.endObject();
                break;
            case NULL:
                reader.nextNull();
                break;
            case BOOLEAN:
                reader.nextBoolean();
                break;
            default:
                // Every token not matched above is taken with nextString.
                reader.nextString();
                break;
        }
    }
}
