package unnamed;

/** The kind of read that flag providers make unless told otherwise: a key read is one the store keeps. */
public final class DefaultValueKind extends ValueKind {
    public static final DefaultValueKind INSTANCE = new DefaultValueKind();
}
