package unnamed;

/** A UI event of the lenses debug mode: the camera component maps it to the debug view's state. */
public interface DebugModeEvent extends UiEvent {
  /** The view state that this event leaves the debug view in. */
  ViewState viewState();
}
