package unnamed;

import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;

public final class FullScreenCloseStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultFullScreenCloseButtonView closeButtonView;

    public FullScreenCloseStreamProvider(DefaultFullScreenCloseButtonView closeButtonView) {
        super(0);
        this.closeButtonView = closeButtonView;
    }

    @Override
    public final Object invoke() {
        DefaultFullScreenCloseButtonView view = closeButtonView;

        Observable3 clicks = new ClickObservable(view);
        // Every click maps to a ClickedEvent; the stream is not shared, so each subscriber subscribes
        // to clicks separately.
        Observable3 ret = clicks.map(ValueConverter.TO_CLICKED_EVENT);
        return ret;
    }
}
