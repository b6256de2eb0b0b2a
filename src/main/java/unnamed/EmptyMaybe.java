package unnamed;

public final class EmptyMaybe extends BaseMaybe {

    /**
     * Shared single instance; the class declares no state.
     */
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();
}
