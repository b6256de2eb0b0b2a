package unnamed;

/** What the app hands a capture session with each capture request (CaptureSessionApi). */
public interface CaptureListener {}
