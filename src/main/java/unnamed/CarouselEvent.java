package unnamed;

/** A UI event of the lens carousel: the camera component maps it to the carousel's view state. */
public interface CarouselEvent extends UiEvent {
  /** The view state that this event leaves the carousel in. */
  ViewState viewState();
}
