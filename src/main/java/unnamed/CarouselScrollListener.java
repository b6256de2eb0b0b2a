/*
 * Scroll listener that reports every scroll step to the carousel view and keeps its isScrolling
 * flag in step with the list's scroll state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

/**
 * Forwards list scroll events and the scrolling state to the carousel view.
 */
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
  public final DefaultCarouselView carouselView;

  public CarouselScrollListener(DefaultCarouselView carouselView) {
    this.carouselView = carouselView;
  }

  @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    carouselView.onListScrolled();
  }

  @Override public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Any state other than 0, the idle state, counts as scrolling, so both dragging and settling
    // set the flag.
    carouselView.isScrolling = (newState != 0);
  }
}
