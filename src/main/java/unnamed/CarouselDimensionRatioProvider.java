/*
 * On each invoke, returns a boxed float: the given dimension resource divided by the space_5_5x
 * dimension, both read from the carousel view's resources.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselDimensionRatioProvider extends ArityFunction implements ValueProvider {
    public final DefaultCarouselView carouselView;
    public final int dimensionResId;

    public CarouselDimensionRatioProvider(DefaultCarouselView carouselView, int dimensionResId) {
        super(0);
        this.carouselView = carouselView;
        this.dimensionResId = dimensionResId;
    }

    @Override
    public final Object invoke() {
        float dimension = carouselView.getResources().getDimension(this.dimensionResId);
        float baseDimension = carouselView.getResources().getDimension(R.dimen.space_5_5x);
        // Both values are in pixels, so only their ratio is returned. For example, 44px over 22px
        // gives 2.0.
        return dimension / baseDimension;
    }
}
