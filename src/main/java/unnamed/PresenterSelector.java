/*
 * Ignores its input and reads the presenter's enabled flag on each call. It returns an
 * internal-source CarouselState when the flag is set and a DeactivateAction otherwise.
 */
package unnamed;

public final class PresenterSelector<T, R> implements Function4 {
    public final PresenterConfig presenter;

    public PresenterSelector(PresenterConfig presenterConfig) {
        this.presenter = presenterConfig;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.presenter.enabled) {
            return new CarouselState(CarouselSource.INTERNAL);
        } else {
            return new DeactivateAction("DefaultCarouselPresenter");
        }
    }
}
