package unnamed;

/** A flip of the camera between its facings, as CompositeEvent holds it beside the lens events. */
public abstract class CameraFlipEvent {
}
