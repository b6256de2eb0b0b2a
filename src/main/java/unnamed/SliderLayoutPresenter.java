/*
 * Applies a new slider view model to the slider views. It updates the stored model through a
 * caller-given function and compares the new zoom and EV modes with the previous ones mirrored in
 * the view holder to choose fades, listeners and enablement. Only at the end does it copy the new
 * values into the holder, which is read as the old state throughout, so that copy has to stay
 * last.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.google.android.apps.cameralite.capture.sliderlayout.VerticalSeekBarWithTouchFeedback;

import java.util.Optional;

/** A class that keeps the state of the SliderView in sync with a view-model object. */
public final class SliderLayoutPresenter {

  public ParamsHolder viewModel;
  public SliderLayoutViewHolder viewHolder;
  public boolean initialized = false;

  /**
   * Given the new view model, update the UI accordingly.
   */
  final void updateViewModel(Function2<ParamsHolder, ParamsHolder> updateViewModel) {
    kbg.q(initialized, "View model must be initialized.");

    viewModel = updateViewModel.apply(viewModel);
    SliderLayoutViewHolder viewHolder = this.viewHolder;

    // Leaving button mode clears zoomSliderShown, so a label-showing SliderRevealRunnable still
    // waiting on a fade returns without showing the zoom label.
    if (viewHolder.zoomSliderMode == 2) {
      if (viewModel.zoomSliderMode != 2) {
        viewHolder.zoomSliderShown = false;
      }
    }

    // Subtracting 1 maps mode 1 gone, 2 button and 3 slider onto cases 0, 1 and 2; any other code
    // changes nothing here.
    switch (viewModel.zoomSliderMode - 1) {
      case 0:
        viewHolder.zoomSlider.setEnabled(false);
        FadeAnimations.setGoneImmediately(viewHolder.evSliderContainer);
        viewHolder.zoomLabel.setVisibility(View.GONE);
        break;
      case 1:
        viewHolder.zoomSlider.setEnabled(false);
        ViewUtils.applyRotation((Button) viewHolder.sliderView.findViewById(2131362756),
                viewModel.orientation);
        // From slider mode, the container fades out and the runnable shows the label after the
        // fade. From gone mode, the label shows at once. Staying in button mode changes nothing.
        if (viewHolder.zoomSliderMode == 3) {
          viewHolder.visibilityHelper.fadeToVisibilityWithAction(
              viewHolder.evSliderContainer,
              View.GONE,
              Optional.of(new SliderRevealRunnable(viewHolder, null)),
              true);
          viewHolder.zoomSliderShown = true;
        } else if (viewHolder.zoomSliderMode != 2) {
          viewHolder.zoomLabel.setVisibility(View.VISIBLE);
          FadeAnimations.setGoneImmediately(viewHolder.evSliderContainer);
        }
        break;
      case 2:
        // The slider maps 0..1000 logarithmically onto the zoom range.
        int progress = (int) Math.round(
                Math.log(viewModel.zoomFactor / (Float) viewModel.zoomFactorRange.getLower())
                        / Math.log((Float) viewModel.zoomFactorRange.getUpper()
                        / (Float) viewModel.zoomFactorRange.getLower())
                        * 1000.0);

        // Going from pinch-to-zoom active (3) to not adjusting (2) is the only case in which the
        // new progress is announced for accessibility.
        boolean pinchToZoomEnded = (viewHolder.zoomAdjustState == 3)
                && (viewModel.zoomAdjustState == 2);
        viewHolder.setZoomProgress(progress, false, pinchToZoomEnded);

        boolean sameZoomRange = viewHolder.zoomFactorRange.equals(viewModel.zoomFactorRange);
        // The listener keeps the range it was built with, so it is rebuilt when the range changes
        // or when none exists yet, and it is reattached on every slider-mode update.
        if (!sameZoomRange || viewHolder.zoomSliderListener == null) {
          SeekBar.OnSeekBarChangeListener listener = new ZoomSliderChangeListener(viewHolder, viewModel.zoomFactorRange);
          viewHolder.zoomSliderListener = viewHolder.eventBus.wrapOnSeekBarChangeListener(
                  listener, "zoom slider");
        }
        viewHolder.zoomSlider.setOnSeekBarChangeListener(viewHolder.zoomSliderListener);

        viewHolder.zoomSlider.setEnabled(true);
        if (viewHolder.zoomSliderMode != 3) {
          viewHolder.zoomLabel.setVisibility(View.GONE);
          viewHolder.visibilityHelper.fadeIn(viewHolder.evSliderContainer);
        }
        break;
      default:
        break;
    }

    // The EV slider icons follow the device rotation.
    switch (viewModel.orientation.ordinal()) {
      case 0:
        viewHolder.evSlider.topIcon =
                viewHolder.evSlider.context.getDrawable(2131231149);
        viewHolder.evSlider.bottomIcon =
                viewHolder.evSlider.context.getDrawable(2131231150);
        break;
      case 1:
        viewHolder.evSlider.topIcon =
                viewHolder.evSlider.context.getDrawable(2131231145);
        viewHolder.evSlider.bottomIcon =
                viewHolder.evSlider.context.getDrawable(2131231146);
        break;
      case 3:
        viewHolder.evSlider.topIcon =
                viewHolder.evSlider.context.getDrawable(2131231147);
        viewHolder.evSlider.bottomIcon =
                viewHolder.evSlider.context.getDrawable(2131231148);
        break;
      default:
        break;
    }
    viewHolder.evSlider.updateIcons();

    // Same shift as the zoom mode: EV mode 1, gone, is case 0, and mode 2, slider, is case 1.
    int i = viewModel.evSliderMode - 1;
    switch (i) {
      case 0:
        viewHolder.evSlider.setEnabled(false);
        viewHolder.visibilityHelper.fadeOut(viewHolder.evSlider);
        break;
      case 1:
        // Min and max are set before progress, so evComp is placed against the new range.
        viewHolder.evSlider.setMin((Integer) viewModel.evCompRange.getLower());
        viewHolder.evSlider.setMax((Integer) viewModel.evCompRange.getUpper());
        viewHolder.evSlider.setProgress(viewModel.evComp);
        VerticalSeekBarWithTouchFeedback evSlider = viewHolder.evSlider;
        evSlider.changeListener = viewHolder.evSliderListener;

        // The slider fades in only on entry into slider mode, and the runnable passed with the
        // fade enables it.
        if (viewHolder.evSliderMode != 2) {
          viewHolder.visibilityHelper.fadeToVisibilityWithAction(
              evSlider,
              View.VISIBLE,
              Optional.of(new SliderRevealRunnable(viewHolder)),
              false);
        }
        break;
      default:
        break;
    }

    // A listener holds the range that it was built for: one left from before a range change that came
    // while the slider was not shown is dropped, so that the slider's next showing builds a new one.
    if (viewModel.zoomSliderMode != 3 && !viewHolder.zoomFactorRange.equals(viewModel.zoomFactorRange)) {
      viewHolder.zoomSliderListener = null;
    }

    viewHolder.zoomFactorRange = viewModel.zoomFactorRange;
    viewHolder.zoomSliderMode = viewModel.zoomSliderMode;
    viewHolder.zoomAdjustState = viewModel.zoomAdjustState;
    viewHolder.evSliderMode = viewModel.evSliderMode;
    viewHolder.showZoomSliderButtons = viewModel.showZoomSliderButtons;
    viewHolder.updateVisibility();
  }
}
