package unnamed;

import java.util.Set;

/**
 * Extra values that a trace carries, each under its key. A tag reads its own values first and then
 * those of its parent; it is frozen once built.
 */
public class Tag {

    public final Tag parent;
    public final ArrayMap2<CloseableFactory, Object> values;
    public boolean frozen;

    public Tag(Tag parent, ArrayMap2<CloseableFactory, Object> values) {
        this.parent = parent;
        this.values = values;
    }

    public static KeyValueSetter newBuilder() {
        return new MutableTrace(null, new ArrayMap2<>());
    }

    public final Tag build() {
        frozen = true;
        return this;
    }

    public final boolean containsKey(CloseableFactory key) {
        for (Tag tag = this; tag != null; tag = tag.parent) {
            if (tag.values.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    public static <T> OptionalValue<T> extract(CloseableFactory key, Tag tag) {
        for (; tag != null; tag = tag.parent) {
            if (tag.values.containsKey(key)) {
                return new OptionalValue<>(1, (T) tag.values.get(key), false);
            }
        }
        return OptionalValue.forKind(2);
    }

    /** A tag that reads the values of second before those of first. */
    public static Tag merge(Tag first, Tag second) {
        if (second == null) {
            return first;
        }
        return new Tag(merge(first, second.parent), second.values).build();
    }

    public static Tag ofAll(Set<Tag> tags) {
        Tag result = MutableTrace.ROOT;
        for (Tag tag : tags) {
            result = merge(result, tag);
        }
        return result;
    }
}
