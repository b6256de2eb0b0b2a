package unnamed;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

import java.util.concurrent.TimeUnit;

public final class StartButtonTimeoutMapper<T, R> implements Function4 {
    public final PreviewPipeline pipeline;

    public StartButtonTimeoutMapper(PreviewPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final Object apply(Object t) {

        // t must be a DefaultStartButtonView, or the cast throws.
        LensListener session = (LensListener) t;

        // Only TapEvents pass, at most one per 500 ms on the main scheduler. Taps inside that
        // window are dropped.
        return ((Observable3) ((DefaultStartButtonView) session).tapEvents.get()).filter(ValueMatcher.IS_MARKER)
                .filter(new InstanceFilter<>(TapEvent.class))
                .throttleFirst(500L, TimeUnit.MILLISECONDS, this.pipeline.registry.getRenderer());
    }
}
