/*
 * Maps a state to an effect stream. InternalDebugState yields two merged combineLatest streams
 * built from the host and the stored request; any other input yields a single EmptyEffect.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedRetryMapper<T, R> implements sio {
    public final ZipWithFlow host;
    public final LensRequest request;

    public TimedRetryMapper(ZipWithFlow host, LensRequest requestTuple) {
        this.host = host;
        this.request = requestTuple;
    }

    @Override
    public final Object a(Object t) {
        // The first stream combines Timeouts.oneSecondTimeout applied to the media processor
        // stream with progress that starts at 0.0. The second pairs the switchMapped interval with
        // the request's clock source through a TnrCreator.
        if (t instanceof InternalDebugState) {
            // The second stream ticks once per second, starting immediately.
            return Observable3.merge(Observable3.combineLatest(Timeouts.oneSecondTimeout(((MediaProcessor) this.host.serviceLocator.getMediaProcessor()).getStream()), ((Observable3) this.host.first.progressProvider.get()).startWithItem(0.0), StateCombiner.INSTANCE), Observable3.combineLatest(Observable3.interval(0L, 1L, TimeUnit.SECONDS, this.host.first.schedulerProvider.get()).switchMap(new EffectMapper<>(this.host.serviceLocator, (byte[][]) null)), (lxb) ((ClockSource) this.host.first.clockSource).forRequest(this.request), new TnrCreator<>(this.request)));
        }
        // Any other input, null included, gives exactly one EmptyEffect.
        return Observable3.just(EmptyEffect.INSTANCE);
    }
}
