/*
 * Maps a Boolean to a stream. True starts a 3000 ms timer on the presenter owner's timer scheduler
 * and flat-maps its tick through FavoritesTooltipFunction; false emits EmptyValueHolder.INSTANCE
 * at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedMapper<T, R> implements Function4 {

    public final TooltipPresenter presenter;

    public DelayedMapper(TooltipPresenter tooltipPresenter) {
        this.presenter = tooltipPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a non-null Boolean; anything else fails the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            return Observable3.timer(3000L, TimeUnit.MILLISECONDS, this.presenter.owner.schedulers.timerScheduler()).flatMapSingle(new FavoritesTooltipFunction<>(this)).convert(NoOpConverter.INSTANCE);
        }
        return Observable3.just(EmptyValueHolder.INSTANCE);
    }
}
