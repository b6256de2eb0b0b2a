package unnamed;

/** The camera device was disconnected while in use; recovery strategies treat it as recoverable. */
public final class CameraDisconnectedException extends Exception {}
