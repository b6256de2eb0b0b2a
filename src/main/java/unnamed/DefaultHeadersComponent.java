package unnamed;

/** The component that holds DefaultHeadersModule's extra headers. */
public final class DefaultHeadersComponent {
    public static final DefaultHeadersComponent INSTANCE = new DefaultHeadersComponent();

    private DefaultHeadersComponent() {}
}
