/*
 * For a LensRequest, merges two streams: that lens's statuses from the controller's status source,
 * mapped by CarouselStatusMapper with consecutive repeats dropped, and a one-shot result. The
 * one-shot result starts from a readiness step, either the session settings load when isLoading is
 * true or an immediate Unit value otherwise. That step then goes through SessionRequestMapper for
 * the request and is turned into an observable with a second CarouselStatusMapper. label is always
 * "Carousel".
 */
package unnamed;

public final class CarouselMapper<T, R> implements Function4 {
  public final SessionController carousel;
  public final boolean isLoading;
  public final Host session;
  public final LensSource location;
  public final String label;

  public CarouselMapper(SessionController
                              carousel, boolean isLoading, Host session, LensSource location) {
    this.carousel = carousel;
    this.isLoading = isLoading;
    this.session = session;
    this.location = location;
    label = "Carousel";
  }

  @Override
  public Object apply(Object t) {
    Single2 listener;
    LensRequest request = (LensRequest) t;
    if (isLoading) {
      listener = this.session.core().settings().load(null);
    } else {
      UnitValue2 unit = UnitValue2.INSTANCE;
      listener = Single2.just(unit);
    }

    Observable3 statuses = (Observable3) this.carousel.statusSource.observe(request);
    String message = "Listening for " + request.lensId + " status";
    // Consecutive repeated statuses are dropped before being merged.
    Observable3 distinctStatuses = statuses.map(new CarouselStatusMapper<>(this, null)).distinctUntilChanged();
    SessionRequestMapper requestMapper = new SessionRequestMapper<>(this, request);
    // SessionRequestMapper runs only after listener succeeds, so with isLoading set nothing from
    // this branch arrives before the settings load finishes.
    FlatMapObservable4 mapped = new FlatMapObservable4(listener, requestMapper);
    CarouselStatusMapper statusMapper = new CarouselStatusMapper<>(this);
    return Observable3.merge(distinctStatuses, new SingleToObservable<>(mapped, statusMapper));
  }
}
