package unnamed;

/**
 * The snap screen's launch event: SnapFragment hands it to SnapActionHandler, which starts the
 * Snapchat app, or its store page when the app is not installed.
 */
public final class ActionEvent implements Event2 {}
