package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps objects to JSON through type adapters: the first factory, in order, that makes an adapter for
 * a type serves it, and the adapter is kept for the next call.
 */
public final class JsonMapper {
    public final Excluder excluder;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final Map<Type, InstanceFactory<?>> instanceCreators;
    public final boolean serializeNulls;
    public final boolean complexMapKeySerialization;
    public final List<TypeAdapterFactory> factories;
    private final Map<TypeToken<?>, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();

    public JsonMapper(Excluder excluder, FieldNamingStrategy fieldNamingPolicy,
            Map<Type, InstanceFactory<?>> instanceCreators, boolean serializeNulls,
            boolean complexMapKeySerialization, List<TypeAdapterFactory> factories) {
        this.excluder = excluder;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.instanceCreators = instanceCreators;
        this.serializeNulls = serializeNulls;
        this.complexMapKeySerialization = complexMapKeySerialization;
        List<TypeAdapterFactory> all = new ArrayList<>();
        all.add(excluder);
        all.addAll(factories);
        all.add(ArrayTypeAdapter.FACTORY);
        this.factories = Collections.unmodifiableList(all);
    }

    public static JsonWriter newJsonWriter(Writer writer) {
        return new JsonWriter(writer);
    }

    /** The adapter for the type; throws IllegalArgumentException when no factory makes one. */
    public final <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<?> cached = adapters.get(type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        for (TypeAdapterFactory factory : factories) {
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                adapters.put(type, adapter);
                return adapter;
            }
        }
        throw new IllegalArgumentException("JsonMapper cannot handle " + type);
    }

    /** The adapter of the first factory after skipPast that makes one for the type. */
    public final <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        boolean skipped = !factories.contains(skipPast);
        for (TypeAdapterFactory factory : factories) {
            if (!skipped) {
                skipped = factory == skipPast;
                continue;
            }
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("JsonMapper cannot serialize " + type);
    }

    /** The value as JSON text, written by the adapter of its class; null is written as null. */
    public final String toJson(Object value) {
        StringWriter text = new StringWriter();
        try {
            if (value == null) {
                newJsonWriter(text).nullValue();
            } else {
                toJson(value, value.getClass(), newJsonWriter(text));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }

    public final void toJson(Object value, Type type, JsonWriter writer) throws IOException {
        ((TypeAdapter<Object>) getAdapter(new TypeToken<>(type))).write(writer, value);
    }
}
