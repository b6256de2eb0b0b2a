package unnamed;

/** Maps the lens carousel's UI events. */
public final class CarouselEventMappers {
  /** A carousel event to the view state that it leaves the carousel in. */
  public static final Function4<CarouselEvent, ViewState> TO_STATE = CarouselEvent::viewState;

  private CarouselEventMappers() {}
}
