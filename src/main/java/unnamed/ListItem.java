/*
 * A message type with no fields: its switch method returns the byte 1, a new instance, a builder
 * or the shared default instance, and null for every other request; the default is registered at
 * class load.
 */
package unnamed;

/** One tag of a string pair message. */
public final class ListItem extends lhq<ListItem, lhk> implements lja {
    public static final ListItem DEFAULT_INSTANCE = new ListItem();

    static {
        lhq.H(ListItem.class, DEFAULT_INSTANCE);
    }

    private ListItem() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ListItem();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
