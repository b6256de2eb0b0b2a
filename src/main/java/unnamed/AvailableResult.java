package unnamed;

public final class AvailableResult extends BaseResult {
    public final ContentUri uri;
    public final CheckUtils payload;

    public AvailableResult(ContentUri uri, CheckUtils payload, byte[] marker) {
        super();
        this.uri = uri;
        this.payload = payload;
    }

    @Override
    public final ContentUri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AvailableResult) {
                AvailableResult availableResult = (AvailableResult) other;
                if (osa.b(this.uri, availableResult.uri) && osa.b(this.payload, availableResult.payload)) {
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
        int hashCode = (lensContent != null ? lensContent.hashCode() : 0) * 31;
        CheckUtils payload = this.payload;
        return hashCode + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Available(uri=" + this.uri + ", payload=" + this.payload + ")";
    }
}
