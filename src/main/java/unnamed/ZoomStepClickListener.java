/*
 * Each click goes to setZoomFromUser, which animates the slider, announces the level and sends the
 * zoom event.
 */
package unnamed;

import android.view.View;

/** Steps the zoom slider up (direction 0) or down (direction 1) by 100. */
public final class ZoomStepClickListener implements View.OnClickListener {
    final SliderLayoutViewHolder viewHolder;
    /**
     * Left at 0 by the one-argument constructor; only the constructor taking a marker sets it to
     * 1.
     */
    private int direction;

    public ZoomStepClickListener(SliderLayoutViewHolder sliderLayoutViewHolder) {
        this.viewHolder = sliderLayoutViewHolder;
    }

    public ZoomStepClickListener(SliderLayoutViewHolder sliderLayoutViewHolder, byte[] marker) {
        this.direction = 1;
        this.viewHolder = sliderLayoutViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                int increased = viewHolder.zoomSlider.getProgress() + 100;
                int max = viewHolder.zoomSlider.getMax();
                SliderLayoutViewHolder holder = this.viewHolder;
                // The step is clamped to the maximum: progress 950 plus 100 is 1050, so 1000 is
                // used.
                if (max > increased) {
                    max = increased;
                }
                holder.setZoomFromUser(max);
                return;
            default:
                int decreased = viewHolder.zoomSlider.getProgress() + (-100);
                int min = viewHolder.zoomSlider.getMin();
                // The step is likewise clamped to the minimum: progress 50 minus 100 is -50, so 0
                // is used.
                if (min < decreased) {
                    viewHolder.setZoomFromUser(decreased);
                    return;
                } else {
                    viewHolder.setZoomFromUser(min);
                    return;
                }
        }
    }
}
