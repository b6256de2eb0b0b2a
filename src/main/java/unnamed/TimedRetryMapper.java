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
        if (t instanceof InternalDebugState) {
            // The second stream ticks once per second, starting immediately.
            return tgg.q(tgg.u(Timeouts.oneSecondTimeout(((MediaProcessor) this.host.serviceLocator.getMediaProcessor()).getStream()), ((tgg) this.host.first.progressProvider.get()).ar(0.0), StateCombiner.INSTANCE), tgg.u(tgg.n(0L, 1L, TimeUnit.SECONDS, this.host.first.schedulerProvider.get()).at(new EffectMapper<>(this.host.serviceLocator, (byte[][]) null)), (lxb) ((ClockSource) this.host.first.clockSource).forRequest(this.request), new TnrCreator<>(this.request)));
        }
        return tgg.aj(EmptyEffect.INSTANCE);
    }
}
