package unnamed;

/**
 * PreviewBinder with no state. The private constructor keeps INSTANCE as the only instance.
 */
public final class NoopAttachment extends PreviewBinder {

    public static final NoopAttachment INSTANCE = new NoopAttachment();

    private NoopAttachment() {
    }
}
