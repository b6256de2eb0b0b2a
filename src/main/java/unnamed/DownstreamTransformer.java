/*
 * Turns downstream carousel actions into a stream driven by the upstream source. Each upstream
 * emission switches to a new CarouselLensSelector built from this transformer and the downstream
 * actions, and the scheduler, timeout and retry settings are kept for it to read.
 */
package unnamed;

public final class DownstreamTransformer<Upstream, Downstream> implements CtaSource<CarouselEvent, CarouselEvent>
{
    public final Observable3 upstream;
    public final Scheduler scheduler;
    public final TimedWaiter timeout;
    public final CameraKitRemoteConfig retryPolicy;

    @Override
    public final ActionStream<CarouselEvent> transform(Observable3<CarouselEvent> downstreamActions) {
        return this.upstream.switchMap(new CarouselLensSelector<>(this, downstreamActions));
    }

    public DownstreamTransformer(Observable3 upstream, Scheduler scheduler, TimedWaiter timeout, CameraKitRemoteConfig retryPolicy) {
        this.upstream = upstream;
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.retryPolicy = retryPolicy;
    }
}
