/*
 * Builds a shared stream from clicks on the locked CTA view. Each click switches to the stream
 * that TypedMapper3 returns, dropping the previous one, and share() keeps one click listener for
 * all subscribers.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

public final class LockedCtaStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultLockedCtaView ctaView;

    public LockedCtaStreamProvider(DefaultLockedCtaView ctaView) {
        super(0);
        this.ctaView = ctaView;
    }

    @Override
    public final Object invoke() {
        DefaultLockedCtaView view = ctaView;
        Observable3 ret = new ClickObservable(view).switchMap((Function4) new TypedMapper3<>((char[][][]) null)).share();
        return ret;
    }
}
