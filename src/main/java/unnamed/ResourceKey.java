/*
 * Holds a lens resource's name and version with value semantics: equals, hashCode and toString
 * each read both fields, so two keys with equal strings act as one map key.
 */
package unnamed;

/** The key of a lens resource: two strings, compared by value. */
public final class ResourceKey extends ModuleFactories {
    public final String name;
    public final String version;

    public ResourceKey(String name, String version) {
        super(null);
        this.name = name;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ResourceKey && ObjectsUtil.areEqual(this.name, ((ResourceKey) o).name)
                && ObjectsUtil.areEqual(this.version, ((ResourceKey) o).version));
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so a key with both fields null hashes to 0 and one with only a
        // name hashes to name.hashCode() times 31.
        return (this.name != null ? this.name.hashCode() : 0) * 31 + (this.version != null ? this.version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResourceKey(name=" + this.name + ", version=" + this.version + ")";
    }
}
