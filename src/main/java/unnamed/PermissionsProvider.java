package unnamed;

/**
 * The event that opens the full-screen settings over the camera screen: CaptureFragment hands it to
 * FullScreenSettingsHandler, SnapFragment to SnapActionHandler.
 */
public final class PermissionsProvider implements Event2 {}
