package unnamed;

/** The custom mode selection (TypeMapper). */
public final class CustomModeSelection extends ModeSelection {
    public static final CustomModeSelection INSTANCE = new CustomModeSelection();
}
