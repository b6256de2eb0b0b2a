package unnamed;

/**
 * The app's extras handed to the lens engine with a 3D Bitmoji. The default carries none.
 */
public final class BitmojiExtras {
    public static final BitmojiExtras DEFAULT = new BitmojiExtras();

    private BitmojiExtras() {
    }
}
