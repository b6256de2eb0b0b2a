/*
 * Returns, as a Float, the given dimension divided by a fixed reference dimension, both read from
 * the view's resources. For example, 24 over 48 gives 0.5. A zero reference gives Infinity or NaN.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class DimensionRatioFunction extends ArityFunction implements Function0 {

    public final CycledCarouselView view;
    public final int dimensionRes;

    @Override
    public final Object invoke() {
        return view.getResources().getDimension(dimensionRes) / view.getResources().getDimension(2131165660);
    }

    public DimensionRatioFunction(CycledCarouselView cycledCarouselView, int i) {
        super(0);
        this.view = cycledCarouselView;
        this.dimensionRes = i;
    }
}
