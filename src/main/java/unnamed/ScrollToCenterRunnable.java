/*
 * Scrolls the picker list so the item at the given position sits near the horizontal centre.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;

public final class ScrollToCenterRunnable implements Runnable {
    public final ImagePickerListView view;
    public final int position;

    public ScrollToCenterRunnable(ImagePickerListView imagePickerListView, int position) {
        this.view = imagePickerListView;
        this.position = position;
    }

    @Override
    public final void run() {
        int width = this.view.getWidth();
        ImagePickerListView view = this.view;
        int itemWidth = view.itemWidth;
        int itemPadding = view.itemPadding;
        // Example: width 1080, itemWidth 200 and itemPadding 10 give 880 / 2 + 0.5, truncated to
        // 440, minus 20, so an offset of 420.
        view.layoutManager.scrollToPositionWithOffset(this.position, (int) ((width - itemWidth) / 2.0f + 0.5f) - (itemPadding + itemPadding));
    }
}
