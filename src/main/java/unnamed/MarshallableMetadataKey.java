/*
 * A header key whose values are turned into bytes and back by a Marshaller2: decode calls parse
 * and encode calls serialize.
 */
package unnamed;

public final class MarshallableMetadataKey<T> extends HeaderKey<T> {

    public final Marshaller2<T> marshaller;

    public MarshallableMetadataKey(String originalName, boolean pseudo, Marshaller2<T> marshaller) {
        super(originalName, pseudo);

        // Names ending in "-bin" are rejected, so "trace-bin" fails while "trace" passes; that
        // suffix is kept for binary headers.
        Checks.checkArgument(!originalName
                .endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", originalName, "-bin");

        // A marshaller is required, since decode and encode call it on every use.
        Checks.checkNotNull(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override
    public final T decode(byte[] serialized) {
        return marshaller.parse(serialized);
    }

    @Override
    public final byte[] encode(T targetValue) {
        return marshaller.serialize(targetValue);
    }
}
