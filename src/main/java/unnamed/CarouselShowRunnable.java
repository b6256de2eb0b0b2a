package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.carousel.CarouselListView;

/** Shows the carousel list again once the frame in which it was hidden and realigned has passed. */
public final class CarouselShowRunnable implements Runnable {
    public final CarouselListView carouselListView;

    public CarouselShowRunnable(CarouselListView carouselListView) {
        this.carouselListView = carouselListView;
    }

    @Override
    public final void run() {
        this.carouselListView.setVisibility(View.VISIBLE);
    }
}
