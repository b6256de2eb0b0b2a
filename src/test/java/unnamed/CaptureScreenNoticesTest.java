package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the capture screen tells the user: the first shot points out the storage indicator, the first
 * switch to the front camera its face retouching (a tap closes the tip); without the phone's storage it
 * shows the alert, and the back key then closes the camera. While photos are saved, the paused hint stays until
 * the camera is ready.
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
    // The photo is saved too: no step of its save runs on into the next test.
    CaptureFragmentTest.await(() -> indicator.peer().indicatorController.isPresent()
        && !shadowOf(capture.requireActivity().getApplication()).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());
    CaptureFragmentTest.handFrames(5, null); // the tooltip is laid out below the indicator

    TooltipView tooltip = indicator.peer().indicatorController.get();
    assertEquals(capture.getPeer().getRootView(), tooltip.tooltipLayout.getParent());
    assertEquals("How many more photos fit in your storage", tooltip.headlineView.getText().toString());
  }

  /** A tooltip may name its target by an id in a container: it is built, shown and read out before that view exists. */
  @Test
  public void aTooltipForAnIdInAContainerIsBuiltBeforeItsTargetExists() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    StorageIndicatorView indicator = (StorageIndicatorView) ((StorageIndicatorFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.top_layout_container).getChildFragmentManager()
        .findFragmentByTag("StorageIndicatorFragment")).view;
    View root = capture.getPeer().getRootView();

    TooltipView tooltip = indicator.peer().controllerFactory.create(new TooltipConfig(2, Optional.of(root),
        Optional.of(View.generateViewId()), Optional.empty(), Optional.of(R.string.storage_tooltip_headline),
        Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()));
    tooltip.show();
    CaptureFragmentTest.handFrames(5, null);
    assertEquals(root, tooltip.tooltipLayout.getParent());
    assertTrue(tooltip.tooltipLayout.createAccessibilityNodeInfo() != null); // what a screen reader asks for
  }

  @Test
  public void theFirstSwitchToTheFrontCameraShowsTheRetouchTooltipWhichATapCloses() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);

    View switchButton = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton;
    switchButton.performClick();
    ShadowLooper.idleMainLooper();
    CaptureScreenLifecycleTest.handTheSurface((CaptureActivity) capture.requireActivity()); // the front camera's viewfinder
    View root = capture.getPeer().getRootView();
    CaptureFragmentTest.await(() -> root.findViewById(R.id.tooltip) != null, null);

    assertEquals(capture.getString(R.string.retouch_tip_title),
        ((TextView) root.findViewById(R.id.tooltip).findViewById(R.id.text)).getText().toString());

    root.findViewById(R.id.tooltip).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(root.findViewById(R.id.tooltip));

    // It shows once only: back on the back camera, then on the front one again, it does not show.
    for (CameraFacing facing : new CameraFacing[] {CameraFacing.BACK, CameraFacing.FRONT}) {
      CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
      switchButton.performClick();
      ShadowLooper.idleMainLooper();
      CaptureScreenLifecycleTest.handTheSurface((CaptureActivity) capture.requireActivity());
      CaptureFragmentTest.await(() -> capture.getPeer().activeCamera.facing == facing
          && ui.stateHolder.currentState == ui.readyUiState, null);
      assertEquals(facing, capture.getPeer().activeCamera.facing);
      assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    }
    CaptureFragmentTest.handFrames(20, null);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(root.findViewById(R.id.tooltip));
  }

  /** The night mode tooltip shows its picture above its two lines, each of which has its room. */
  @Test
  public void theNightModeTooltipShowsItsPictureAboveItsTwoLines() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    capture.getPeer().viewManager.getTopLayoutFragment().presenter.showTooltip(TooltipType.TYPE_NIGHT_MODE_INDICATOR);
    View root = capture.getPeer().getRootView();
    CaptureFragmentTest.await(() -> root.findViewById(R.id.peek_image) != null
        && ((ImageView) root.findViewById(R.id.peek_image)).getDrawable() != null, null);
    View tooltip = root.findViewById(R.id.tooltip);

    assertEquals("Night mode", ((TextView) tooltip.findViewById(R.id.text)).getText().toString());
    assertTrue(tooltip.findViewById(R.id.peek_image).getHeight() > 0);
    assertTrue(tooltip.findViewById(R.id.text).getHeight() > 0);
    assertTrue(tooltip.findViewById(R.id.body).getHeight() > 0);
  }

  @Test
  public void withoutThePhonesStorageTheScreenShowsTheAlert() throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    CaptureFragment capture = CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    Fragment viewfinder = capture.getParentFragment();
    CaptureFragmentTest.await(
        () -> viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG") != null, null);

    assertEquals(SystemFeedbackFragment.class,
        viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG").getClass());
    assertEquals(Optional.of(FeedbackErrorType.PRIMARY_STORAGE_NOT_AVAILABLE),
        ((SystemFeedbackController) capture.getPeer().feedbackErrorInfo).pendingError);

    // The alert can't be put aside: the back key closes the camera.
    SystemFeedbackFragment alert =
        (SystemFeedbackFragment) viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG");
    assertEquals(View.GONE, alert.requireView().findViewById(R.id.feedback_primary_button).getVisibility()); // one button
    alert.bm().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    alert.bm().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(capture.requireActivity().isFinishing());
  }

  /** A message shown while photos are saved gives way to the paused hint again; the camera's readiness ends it. */
  @Test
  public void thePausedHintComesBackAfterAMessageAndEndsWhenTheCameraIsReady() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    CaptureOverlays overlays = capture.getPeer().captureAnimator;
    int[] restrictedActionRuns = {0};
    overlays.setRestrictedAction(Optional.of(() -> restrictedActionRuns[0]++));

    overlays.showRestrictedHint(CameraMode.PHOTO);
    overlays.showMessage("Saved");
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(List.of("Photo is paused while photos are saved"), shownHints(capture));
    assertEquals(0, restrictedActionRuns[0]);

    overlays.setCameraMode(CameraMode.PHOTO);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(List.of(), shownHints(capture));
    assertEquals(1, restrictedActionRuns[0]);
  }

  /** The texts of the hints on the screen. */
  private static List<String> shownHints(CaptureFragment capture) {
    List<String> texts = new ArrayList<>();
    ArrayDeque<View> views = new ArrayDeque<>(List.of(capture.requireActivity().getWindow().getDecorView()));
    while (!views.isEmpty()) {
      View view = views.pop();
      if (view instanceof SnackbarContentLayout && view.isShown()) {
        texts.add(((SnackbarContentLayout) view).getMessageView().getText().toString());
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        views.push(((ViewGroup) view).getChildAt(i));
      }
    }
    return texts;
  }
}
