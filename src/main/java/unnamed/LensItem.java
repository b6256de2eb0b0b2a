package unnamed;

/** One lens of the carousel's list; its type tells the kinds apart (LensPredicate keeps type 10). */
public final class LensItem {
    public final int type;

    public LensItem(int type) {
        this.type = type;
    }
}
