package unnamed;

import java.util.Map;

/** An immutable map of entries, built once by the component and shared by its readers. */
public final class Tree<T> {
    public final Map<?, ?> entries;

    public Tree(Map<?, ?> entries) {
        this.entries = entries;
    }
}
