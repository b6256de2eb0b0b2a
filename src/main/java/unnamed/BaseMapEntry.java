package unnamed;

import java.util.Map;

/** A map entry that compares, hashes and prints by its key and value, as Map.Entry specifies. */
public abstract class BaseMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return ObjectsUtil.areEqual(getKey(), other.getKey()) && ObjectsUtil.areEqual(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
