package unnamed;

/** What a selection request selects: a key (a lens, or another key) and the group it belongs to. */
public final class RequestSelection {
    public final Object key;
    public final Object group;

    public RequestSelection(Object key, Object group) {
        this.key = key;
        this.group = group;
    }

    public Object key() {
        return key;
    }

    public Object group() {
        return group;
    }
}
