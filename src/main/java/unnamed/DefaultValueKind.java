package unnamed;

/**
 * The kind of read that flag providers make unless told otherwise: a key read is one the store keeps,
 * and a composite provider (CompositeFieldReader) falls back to the key's default when none holds it.
 */
public final class DefaultValueKind extends ValueKind {
    public static final DefaultValueKind INSTANCE = new DefaultValueKind();
}
