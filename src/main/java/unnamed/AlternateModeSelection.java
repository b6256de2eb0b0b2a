package unnamed;

/** The alternate mode selection (TypeMapper). */
public final class AlternateModeSelection extends ModeSelection {
    public static final AlternateModeSelection INSTANCE = new AlternateModeSelection();
}
