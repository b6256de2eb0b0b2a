package unnamed;

/** Names one value of an Options map; keys compare by identity, the name only describes them. */
public final class Key<T> {
    public final String debugString;

    public Key(String debugString) {
        this.debugString = debugString;
    }

    @Override
    public String toString() {
        return this.debugString;
    }
}
