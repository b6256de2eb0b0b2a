package unnamed;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;

public final class LensButtonStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultLensButtonView buttonView;

    public LensButtonStreamProvider(DefaultLensButtonView buttonView) {
        super(0);
        this.buttonView = buttonView;
    }

    @Override
    public final Object invoke() {
        DefaultLensButtonView view = buttonView;

        // Every click maps to a RefreshSignal; share() keeps one click subscription for all subscribers.
        Observable3 ret = new ClickObservable(view).map(DefaultValueResolver.UNIT_TO_REFRESH_SIGNAL).share();
        return ret;
    }
}
