package unnamed;

/** A PayloadSource that holds the id of the payload whose bytes ByteArrayMapper restores. */
public final class PayloadSourceImpl implements PayloadSource {
    public final ActionId payload;

    public PayloadSourceImpl(ActionId payload) {
        this.payload = payload;
    }
}
