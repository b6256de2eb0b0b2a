package unnamed;

import java.util.Objects;

/**
 * A JSON value as a tree: null, a Boolean, a String, a Number, a List of elements (an array) or a
 * Map from names to elements (an object, in the order that it was read).
 */
public final class JsonElement {
    public final Object value;

    public JsonElement(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonElement && Objects.equals(this.value, ((JsonElement) other).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
