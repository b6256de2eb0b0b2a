package unnamed;

/** The result of a lens list mapping that holds nothing (TypeMapper). */
public final class EmptyResultHolder {
    public static final EmptyResultHolder INSTANCE = new EmptyResultHolder();

    private EmptyResultHolder() {
    }
}
