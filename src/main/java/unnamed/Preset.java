/*
 * Value object for a preset made of a FileRef identifier, a ContentUri that may be null, and an
 * index. The DualProvider reports the uri as primary and the identifier as secondary. Equality and
 * hashing cover all three fields.
 */
package unnamed;

public final class Preset extends DualProvider {

    public final FileRef identifier;
    public final ContentUri uri;
    public final int index;

    /**
     * The byte[] argument is neither stored nor read.
     */
    public Preset(final FileRef identifier, final ContentUri uri, final int index, final byte[] unused) {
        this.identifier = identifier;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public final ContentUri getPrimary() {
        return this.uri;
    }

    @Override
    public final FileRef getSecondary() {
        return this.identifier;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other)  {
            if (other instanceof Preset) {
                final Preset preset = (Preset) other;
                if (ObjectsUtil.equal(this.identifier, preset.identifier) &&
                        ObjectsUtil.equal(this.uri, preset.uri) &&
                        this.index == preset.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The identifier must be non-null here, while a null uri hashes to 0; e.g. identifier hash
        // 7, no uri and index 2 gives (7*31+0)*31+2 = 6729.
        int result = this.identifier.hashCode();
        result = result * 31 +
                (this.uri != null ? this.uri.hashCode() : 0);
        result = result * 31 + this.index;
        return result;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        return "Preset(identifier=" + this.identifier + ", uri=" + this.uri + ", index=" + this.index + ")";
    }
}
