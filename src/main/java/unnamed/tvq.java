package unnamed;

/** The receiver of a callable reference that has none. */
public final class tvq {
    public static final tvq a = new tvq();

    private tvq() {
    }
}
