package unnamed;

/** The expected sha-256 of lens content, as its manifest gives it; two are equal when their texts are. */
public final class ContentHash {
    public final String value;

    public ContentHash(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContentHash && ObjectsUtil.areEqual(value, ((ContentHash) other).value));
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Sha256(value=" + value + ")";
    }
}
