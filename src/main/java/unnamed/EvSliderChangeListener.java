/*
 * Turns EV slider gestures into EvSliderEvent objects sent from the slider view, each carrying the
 * raw progress: action 1 on touch start, 2 on each user-made change and 3 on touch end. The touch
 * end also hands the final position to the logger's future.
 */
package unnamed;

import android.widget.SeekBar;

final class EvSliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SliderLayoutViewHolder viewHolder;

    public EvSliderChangeListener(SliderLayoutViewHolder sliderLayoutViewHolder) {
        this.viewHolder = sliderLayoutViewHolder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as the presenter's setProgress, is dropped here, so it sends
        // no event.
        if (!fromUser) {
            return;
        }
        Objects2.sendEvent(EvSliderEvent.of(2, progress), viewHolder.sliderView);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Objects2.sendEvent(EvSliderEvent.of(1, seekBar.getProgress()), viewHolder.sliderView);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Objects2.sendEvent(EvSliderEvent.of(3, seekBar.getProgress()), viewHolder.sliderView);
        ActivityContext activityContext = viewHolder.zoomEventHandler;
        // The progress, min and max are read now and handed to EvSliderAction together.
        int progress = seekBar.getProgress();
        int min = seekBar.getMin();
        int max = seekBar.getMax();
        // The cast requires zoomEventHandler to be an InteractionLoggerImpl. Any other ActivityContext
        // throws ClassCastException.
        InteractionLoggerImpl cameraLogger = (InteractionLoggerImpl) activityContext;
        Logger2.logOnFailure(
                CloseableFactory.transform(cameraLogger.loggerFuture,
                        new EvSliderAction(progress, min, max, null), cameraLogger.executor),
                "Wrapped method call logEvExtent failed.");
    }
}
