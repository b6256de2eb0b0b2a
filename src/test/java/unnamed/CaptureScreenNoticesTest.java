package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tooltips that the capture screen shows: the first shot points out the storage indicator, the
 * first switch to the front camera its face retouching.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenNoticesTest {
  @Test
  public void theFirstShotShowsTheStorageTooltipBelowTheIndicator() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && capture.getPeer().lowStorageStatus != null, null);
    StorageIndicatorView indicator = (StorageIndicatorView) ((StorageIndicatorFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.top_layout_container).getChildFragmentManager()
        .findFragmentByTag("StorageIndicatorFragment")).view;

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> indicator.peer().indicatorController.isPresent(), CaptureFragmentTest.jpeg());
    CaptureFragmentTest.handFrames(5, null); // the tooltip is laid out below the indicator

    TooltipView tooltip = indicator.peer().indicatorController.get();
    assertEquals(capture.getPeer().getRootView(), tooltip.tooltipLayout.getParent());
    assertEquals(capture.getString(R.string.storage_tooltip_headline), tooltip.headlineView.getText().toString());
  }

  @Test
  public void theFirstSwitchToTheFrontCameraShowsTheRetouchTooltip() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);

    ((ShutterControlsPanelView) capture.getChildFragmentManager().findFragmentById(R.id.shutter_controls_panel_container)
        .requireView()).getPeer().cameraSwitchButton.performClick();
    View root = capture.getPeer().getRootView();
    CaptureFragmentTest.await(() -> root.findViewById(R.id.tooltip) != null, null);

    assertEquals(capture.getString(R.string.retouch_tip_title),
        ((TextView) root.findViewById(R.id.tooltip).findViewById(R.id.text)).getText().toString());
  }
}
