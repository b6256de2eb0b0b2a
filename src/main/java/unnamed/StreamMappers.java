package unnamed;

/** Maps that the component streams share. */
public final class StreamMappers {
    /** A scoped component to its objects: its scope lives while the stream is subscribed. */
    public static final Function4<ScopedComponentProvider, Observable3<Object>> PROVIDER_MAPPER =
            ScopedComponentProvider::getObjectSource;

    private StreamMappers() {
    }
}
