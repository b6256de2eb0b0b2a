package unnamed;

public final class UnitTransformer extends Preconditions3 {

    /**
     * Shared single instance; the class declares no state.
     */
    public static final UnitTransformer INSTANCE = new UnitTransformer();
}
