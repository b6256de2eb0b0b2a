/*
 * Provider over the sponsored slug view with two variants chosen by the constructor. Variant 0
 * returns a boxed Boolean that is true when ContextUtils.isFeatureEnabled reports false. The
 * byte[] variant builds one shared stream of slug events from container clicks and the view's own
 * events.
 */
package unnamed;

import android.view.ViewGroup;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

public final class SponsoredSlugStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultSponsoredSlugView slugView;
    private int variant;

    public SponsoredSlugStreamProvider(DefaultSponsoredSlugView slugView) {
        super(0);
        this.slugView = slugView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public SponsoredSlugStreamProvider(DefaultSponsoredSlugView slugView, byte[] discard) {
        super(0);
        variant = 1;
        this.slugView = slugView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return !ContextUtils.isFeatureEnabled(slugView.getContext());
            default: {
                ViewGroup slugContainer = DefaultSponsoredSlugView.getSlugContainer(slugView);

                ClickObservable clicks = new ClickObservable(slugContainer);
                // Each click on the slug container switches to the stream that EventMapper
                // returns, dropping the previous one.
                Observable3 clickEvents = clicks.switchMap(new EventMapper<>((short[][][]) null));
                Observable3 slugEvents = slugView.slugEvents.map(Mappers.SPONSORED_SLUG_EVENT);
                // Click-driven events are merged with the view's slugEvents, mapped by
                // SPONSORED_SLUG_EVENT. share() gives all subscribers one subscription to both
                // sources.
                Observable3 ret = Observable3.merge(clickEvents, slugEvents).share();
                return ret;
            }
        }
    }
}
