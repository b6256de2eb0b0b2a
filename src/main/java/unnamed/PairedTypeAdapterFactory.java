/*
 * Hands out the single adapter when the requested raw type is exactly one of two classes, and
 * otherwise returns null.
 */
package unnamed;

/**
 * Serves one adapter for two classes: a primitive and its box, or a class and its subclass.
 */
public final class PairedTypeAdapterFactory implements TypeAdapterFactory {
    public final Class first;
    public final Class second;
    public final TypeAdapter adapter;

    public PairedTypeAdapterFactory(Class first, Class second, TypeAdapter adapter) {
        this.first = first;
        this.second = second;
        this.adapter = adapter;
    }

    /**
     * The marker array is never read; this constructor builds the same factory as the
     * three-argument one.
     */
    public PairedTypeAdapterFactory(Class first, Class second, TypeAdapter adapter, byte[] marker) {
        this(first, second, adapter);
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken type) {
        Class rawType = type.rawType;
        // Compares by identity, so only the two exact classes match. A further subclass of either
        // class gets null.
        return (rawType == this.first || rawType == this.second) ? this.adapter : null;
    }

    @Override
    public final String toString() {
        // Names the second class before the first.
        return "Factory[type=" + this.second.getName() + "+" + this.first.getName() + ",adapter=" + this.adapter + "]";
    }
}
