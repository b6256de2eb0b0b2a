package unnamed;

/** The module of the extra headers that proto-over-HTTP calls carry; it adds none of its own. */
public final class DefaultHeadersModule {
    public static final DefaultHeadersModule INSTANCE = new DefaultHeadersModule();

    private DefaultHeadersModule() {}
}
