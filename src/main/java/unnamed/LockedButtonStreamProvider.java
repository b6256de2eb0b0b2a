/*
 * Builds a shared stream from clicks on the locked button. Each click switches to the stream that
 * OptionalSourceMapper returns, LockedButtonClickConsumer runs as a side effect on each event, and
 * share() gives all subscribers one click listener.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

public final class LockedButtonStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultLockedButtonView buttonView;

    public LockedButtonStreamProvider(DefaultLockedButtonView buttonView) {
        super(0);
        this.buttonView = buttonView;
    }

    @Override
    public final Object invoke() {
        DefaultLockedButtonView view = buttonView;

        Observable3 ret = new ClickObservable(view).switchMap(new OptionalSourceMapper<>(this)).doOnEach(new LockedButtonClickConsumer<>(this), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).share();
        return ret;
    }
}
