package unnamed;

/** The tag (interface control) of an action that names no other one. */
public final class DefaultTag extends PcrReader {
    public static final DefaultTag INSTANCE = new DefaultTag();

    private DefaultTag() {
    }
}
