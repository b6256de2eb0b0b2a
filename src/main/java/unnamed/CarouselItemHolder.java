/*
 * Wraps one DefaultCarouselItemView as an ItemViewHolder, keeping a typed reference to the view
 * and a Dispatcher2 that each holder creates for itself.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class CarouselItemHolder extends ItemViewHolder {

    public final DefaultCarouselItemView itemView;

    public final Dispatcher2 store;

    public CarouselItemHolder(DefaultCarouselItemView itemView) {
        super(itemView);
        this.itemView = itemView;
        this.store = new Dispatcher2();
    }
}
