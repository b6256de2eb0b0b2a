/*
 * Immutable ContentResult that pairs a content URI with its module factories, with equality and
 * hashing over exactly those two fields.
 */
package unnamed;

public final class AvailableResult extends ContentResult {
    public final ContentUri uri;
    public final ModuleFactories payload;

    public AvailableResult(ContentUri uri, ModuleFactories payload, byte[] marker) {
        super();
        this.uri = uri;
        this.payload = payload;
    }

    @Override
    public final ContentUri getUri() {
        return this.uri;
    }

    /**
     * Identity short-circuits to true. Otherwise both uri and payload must match by
     * Equality2.areEqual, so distinct objects with agreeing fields are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AvailableResult) {
                AvailableResult availableResult = (AvailableResult) other;
                if (Equality2.areEqual(this.uri, availableResult.uri) && Equality2.areEqual(this.payload, availableResult.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ContentUri lensContent = this.uri;
        // Null fields count as 0. For example, a uri hash of 5 and a payload hash of 2 give 5*31+2
        // = 157. This uses the same two fields as equals, so equal results hash alike.
        int hashCode = (lensContent != null ? lensContent.hashCode() : 0) * 31;
        ModuleFactories payload = this.payload;
        return hashCode + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Available(uri=" + this.uri + ", payload=" + this.payload + ")";
    }
}
