package unnamed;

/** Watches the capture state controller's UI states; the ready state hands it the ready UI. */
public interface CaptureStateObserver {}
