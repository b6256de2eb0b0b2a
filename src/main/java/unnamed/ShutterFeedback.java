package unnamed;

/** The feedback of the shutter that the snap mode's camera controller is handed. */
public final class ShutterFeedback {}
