/*
 * One-shot pre-draw hook. It hides the list, posts a runnable built with the list, scrolls to the
 * selected position and then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CarouselListView carouselListView;

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.carouselListView.getViewTreeObserver();
        boolean isAlive = viewTreeObserver.isAlive();
        // Removing a listener needs a live observer. When it is not alive, nothing is changed, and
        // the draw still goes ahead.
        if (isAlive) {
            // 4 is View.INVISIBLE: the list is hidden but keeps its layout space.
            this.carouselListView.setVisibility(4);
            CarouselListView carouselListView = this.carouselListView;
            carouselListView.post(new CarouselShowRunnable(carouselListView));
            carouselListView = this.carouselListView;
            carouselListView.scrollToPosition(carouselListView.selectedPosition);
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        // Returning true lets the current draw proceed.
        return true;
    }

    public CarouselPreDrawListener(CarouselListView carouselListView) {
        this.carouselListView = carouselListView;
    }
}
