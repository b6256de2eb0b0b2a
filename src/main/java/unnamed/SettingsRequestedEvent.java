package unnamed;

/** The event of the capture screen's top back button: the capture activity finishes, cancelled. */
public final class SettingsRequestedEvent implements Event2 {}
