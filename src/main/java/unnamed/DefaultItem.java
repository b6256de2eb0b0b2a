package unnamed;

/**
 * The item that Provider4 supplies when nothing else has been chosen.
 */
public final class DefaultItem {
    public static final DefaultItem INSTANCE = new DefaultItem();

    private DefaultItem() {
    }
}
