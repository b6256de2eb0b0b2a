package unnamed;

/** The record that the alternate mode selection maps to, beside ViewEventSource. */
public final class AlternateModeSource extends BaseRecord {
    public static final AlternateModeSource INSTANCE = new AlternateModeSource();
}
