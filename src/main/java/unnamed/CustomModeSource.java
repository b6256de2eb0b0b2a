package unnamed;

/** The record that the custom mode selection maps to, a new one each time, beside ViewEventSource. */
public final class CustomModeSource extends BaseRecord {
}
