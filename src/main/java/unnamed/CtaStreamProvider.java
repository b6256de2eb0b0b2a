/*
 * Provider over a CTA view with two behaviours chosen by the constructor. Variant 0 returns a
 * shared click stream switched through MappingFunction2. The byte[] variant hides the view and
 * returns the unit value.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.cta.DefaultCtaView;

public final class CtaStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultCtaView ctaView;
    private int variant;

    public CtaStreamProvider(DefaultCtaView ctaView) {
        super(0);
        this.ctaView = ctaView;
    }

    public CtaStreamProvider(DefaultCtaView ctaView, byte[] discard) {
        super(0);
        variant = 1;
        this.ctaView = ctaView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                DefaultCtaView view = ctaView;
                // Each click switches to the mapper's new stream and drops the previous one.
                // share() keeps one click listener for all subscribers.
                Observable3 ret = new ClickObservable(view).switchMap(new MappingFunction2<>((char[][][]) null)).share();
                return ret;
            default:
                // GONE also removes the view from layout, unlike INVISIBLE.
                ctaView.setVisibility(View.GONE);
                return UnitValue2.INSTANCE;
        }
    }
}
