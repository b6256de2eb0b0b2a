package unnamed;

/**
 * The key of a data source: its name. A source's change is told under its key, and two keys with
 * the same name are the same key.
 */
public final class Descriptor {
    public final String name;

    public Descriptor(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Descriptor && name.equals(((Descriptor) o).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
