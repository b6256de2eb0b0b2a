/*
 * Type adapter factory that keeps anonymous and local non-enum classes out of JSON mapping. create
 * asks excludesClass about both serialization and deserialization. If neither direction is
 * excluded it returns null and offers no adapter; otherwise it wraps the type in an
 * ExcludedTypeAdapter that carries both flags. clone makes a shallow copy through Object.clone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Excluder implements Cloneable, TypeAdapterFactory {
    public static final Excluder INSTANCE = new Excluder();

    public final List<FlagSource> serializationStrategies = Collections.emptyList();
    public final List<FlagSource> deserializationStrategies = Collections.emptyList();

    public Excluder() {

    }

    @Override
    public final <T> TypeAdapter<T> create(JsonMapper context, TypeToken<T> type) {
        Class<?> rawType = type.rawType;
        final boolean skipSerialize = excludesClass(rawType, true);
        final boolean skipDeserialize = excludesClass(rawType, false);

        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new ExcludedTypeAdapter(this, skipDeserialize, skipSerialize, context, type);
    }

    /**
     * Returns {@code true} if {@code clazz} is not an enum and is a local class or an anonymous class.
     */
    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean excludesClass(Class<?> clazz, boolean serialize) {
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        // Both strategy lists are empty here, so only the anonymous-or-local test can exclude a
        // class; a strategy whose isReady returned true would exclude it.
        List<FlagSource> list = serialize ? serializationStrategies : deserializationStrategies;
        for (FlagSource exclusionStrategy : list) {
            if (exclusionStrategy.isReady()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
