/*
 * Scrolls a carousel to the item carried by each received Component.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class CarouselScrollConsumer<T> implements Consumer2 {
    public final CarouselBindingFunction carouselHost;

    public CarouselScrollConsumer(CarouselBindingFunction carouselBindingFunction) {
        this.carouselHost = carouselBindingFunction;
    }

    @Override
    public final void accept(Object obj) {
        // Input must be a Component. The selected carousel position is the index of its item
        // within the host's view.
        Component component = (Component) obj;
        CycledCarouselView.getCarouselList(this.carouselHost.view).selectPosition(this.carouselHost.view.indexOf(component.item), true, true);
    }
}
