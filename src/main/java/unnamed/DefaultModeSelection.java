package unnamed;

/** The default mode selection (TypeMapper). */
public final class DefaultModeSelection extends ModeSelection {
    public static final DefaultModeSelection INSTANCE = new DefaultModeSelection();
}
