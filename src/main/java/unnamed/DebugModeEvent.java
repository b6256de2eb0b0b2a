package unnamed;

/** A UI event of the lenses debug mode: the camera component maps it to the debug view's state. */
public interface DebugModeEvent extends UiEvent {
}
