package unnamed;

import android.view.View;

/**
 * Action run after a slider fade: either enables the EV slider, or shows the zoom label when the
 * zoom slider is still shown.
 */
public final class SliderRevealRunnable implements Runnable {
  public final SliderLayoutViewHolder viewHolder;
  /**
   * 0 enables the EV slider. 1, set by the byte[] constructor (its argument is unused), reveals
   * the zoom label.
   */
  private int state;

  public SliderRevealRunnable(SliderLayoutViewHolder viewHolder) {
    state = 0;
    this.viewHolder = viewHolder;
  }

  public SliderRevealRunnable(SliderLayoutViewHolder viewHolder, byte[] marker) {
    state = 1;
    this.viewHolder = viewHolder;
  }

  @Override
  public void run() {
    switch (state) {
      case 0:
        viewHolder.evSlider.setEnabled(true);
        break;
      default:
        // Does nothing if leaving BUTTON mode cleared zoomSliderShown while the fade ran.
        if (!viewHolder.zoomSliderShown) {
          return;
        }
        if (SliderLayoutViewHolder.hasSecondaryCamera(viewHolder.cameras)) {
          viewHolder.sliderView.announceForAccessibility(
              viewHolder.sliderView.getContext().getString(R.string.tap_to_change_zoom));
        }
        viewHolder.zoomLabel.setVisibility(View.VISIBLE);
        break;
    }
  }
}
