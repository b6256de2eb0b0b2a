/*
 * Turns zoom slider gestures into ZoomSliderEvent objects carrying a zoom factor: action 1 on
 * touch start, 2 on user-made changes and 3 on touch end. After the touch end, the end progress
 * and slider bounds go to setFrameRate on the holder's zoomEventHandler.
 */
package unnamed;

import android.util.Range;
import android.widget.SeekBar;

final class ZoomSliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SliderLayoutViewHolder viewHolder;
    /**
     * Fixed at construction, so the presenter replaces the listener when the range changes.
     */
    private final Range<Float> zoomFactorRange;

    public ZoomSliderChangeListener(SliderLayoutViewHolder sliderLayoutViewHolder, Range range) {
        this.viewHolder = sliderLayoutViewHolder;
        this.zoomFactorRange = range;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code, such as the presenter's setZoomProgress, send no event.
        if (!fromUser) {
            return;
        }
        ZoomSliderEvent zoomSliderEvent = ZoomSliderEvent.of(2, SliderLayoutViewHolder.progressToZoom(progress, zoomFactorRange));
        Objects2.sendEvent(zoomSliderEvent, viewHolder.sliderView);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ZoomSliderEvent zoomSliderEvent = ZoomSliderEvent.of(1, SliderLayoutViewHolder.progressToZoom(seekBar.getProgress(), zoomFactorRange));
        Objects2.sendEvent(zoomSliderEvent, viewHolder.sliderView);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        Objects2.sendEvent(ZoomSliderEvent.of(3, SliderLayoutViewHolder.progressToZoom(progress, zoomFactorRange)), viewHolder.sliderView);
        viewHolder.zoomEventHandler.setFrameRate(progress, seekBar.getMin(), seekBar.getMax());
    }
}
