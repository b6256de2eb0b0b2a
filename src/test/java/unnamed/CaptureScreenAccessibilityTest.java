package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The capture screen with a screen reader on: what it announces and how its shutter panel and settings describe
 * themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class CaptureScreenAccessibilityTest {
  private AccessibilityManager accessibility;

  @Before
  public void turnOnTheScreenReader() {
    CameraServiceModule.open.clear();
    accessibility = (AccessibilityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(accessibility).setEnabled(true);
    shadowOf(accessibility).setTouchExplorationEnabled(true);
  }

  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /**
   * A mode button's tap announces the mode's name; the panel's shutter reads "Take photo" in photo
   * mode, "Start recording" in video mode and "Stop recording" while it records.
   */
  @Test
  public void aModeSwitchIsAnnouncedAndTheShutterDescribesItsMode() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    View shutter = panel(capture).modeButton;
    assertEquals("Take photo", shutter.getContentDescription());
    int before = announcements(accessibility).size();

    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);

    List<String> said = announcements(accessibility);
    assertEquals(List.of("Video"), said.subList(before, said.size()));
    assertEquals("Start recording", shutter.getContentDescription());

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    assertEquals("Stop recording", shutter.getContentDescription());
    CaptureScreenVideoTest.stopAndAwaitTheSave(capture, glue); // no recording of this test runs on into the next
  }

  /**
   * With a screen reader, a swipe along the mode list (the reader's own gestures scroll it) leaves the mode in its
   * centre unchosen, so it switches nothing; a tap on the mode that is on doesn't say its name again.
   */
  @Test
  public void theModeListSwitchesNothingOnASwipeNorOnATapOfTheModeThatIsOn() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ModeListScrollerFragment modes = (ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    int before = announcements(accessibility).size();

    long now = SystemClock.uptimeMillis();
    modes.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
    modes.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 200, 10, 0));
    modes.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, 50, 10, 0));
    modes.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 50, 10, 0));
    CaptureFragmentTest.handFrames(10, null);
    assertEquals(CameraMode.PHOTO, capture.getPeer().captureMode);

    modes.getPeer().getModeListView().peer().modeButtons.get(CameraMode.PHOTO).performClick();
    CaptureFragmentTest.handFrames(10, null);
    assertEquals(before, announcements(accessibility).size());
  }

  /** The switch button announces the camera it turned to, and its description then names the other one. */
  @Test
  public void aCameraSwitchIsAnnouncedAndDescribed() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue =
        (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyPhotoState"), null);
    View switchButton = panel(capture).cameraSwitchButton;
    int before = announcements(accessibility).size();

    switchButton.performClick();
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyPhotoState")
        && CaptureScreenJobs3Test.openCameras().equals("1"), null);

    List<String> said = announcements(accessibility);
    assertEquals(List.of("Switched to front camera"), said.subList(before, said.size()));
    assertEquals("Switch to back camera", switchButton.getContentDescription());
  }

  /**
   * The settings' rows read their chosen value and each button not chosen reads the choice that it makes: with night
   * mode off its row reads "Night mode is off" and its On button "Turn night mode on"; with the 3 s timer chosen the
   * timer's Off button reads "Turn the timer off". The top bar's night and HDR quick settings read "Night mode off" and
   * "HDR off".
   */
  @Test
  public void theSettingsRowsReadTheirValueAndTheOtherButtonsTheirChoice() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    List<String> quickSettings = new ArrayList<>();
    for (View icon : capture.requireActivity().findViewById(R.id.top_layout_view_quick_settings_container)
        .getFocusables(View.FOCUS_FORWARD)) {
      quickSettings.add(String.valueOf(icon.getContentDescription()));
    }
    assertTrue(quickSettings.containsAll(List.of("Night mode off", "HDR off")));
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    assertEquals("Night mode is off", settings.findViewById(R.id.night_settings_button_label).getContentDescription());
    assertEquals("Turn night mode on", settings.findViewById(R.id.night_mode_on).getContentDescription());

    TextView timer = settings.findViewById(R.id.timer_settings_button_label);
    settings.findViewById(R.id.timer_mode_3sec).performClick();
    CaptureFragmentTest.await(() -> timer.getText().toString().equals("3s"), null);

    assertEquals("Turn the timer off", settings.findViewById(R.id.timer_mode_off).getContentDescription());
  }

  /** A card tapped in the settings' HDR details turns HDR on, and is marked as the chosen one and announced. */
  @Test
  public void theHdrCardTappedIsMarkedAndAnnounced() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    settings.findViewById(R.id.device_rotation_target).performClick();
    ShadowLooper.idleMainLooper();
    ViewGroup cards = settings.findViewById(R.id.hdr_details_portrait).findViewById(R.id.card_list);
    int before = announcements(accessibility).size();

    cards.getChildAt(1).findViewById(R.id.option_card).performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().hdrMode == HdrMode.HDR_ON, null);

    assertTrue(((RadioButton) cards.getChildAt(1).findViewById(R.id.option_radio)).isChecked());
    assertFalse(((RadioButton) cards.getChildAt(0).findViewById(R.id.option_radio)).isChecked());
    List<String> said = announcements(accessibility);
    assertEquals(List.of(capture.getString(R.string.hdr_on_option_description)), said.subList(before, said.size()));
    assertEquals(CameraFeature.HDR, TopLayoutQuickSettingsTest.readyCameraFeature(capture));
  }

  private static ShutterControlsPanelViewPeer panel(CaptureFragment capture) {
    return ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
  }

  /** The texts that the screen has announced so far (a screen reader must be on for any to be sent). */
  static List<String> announcements(AccessibilityManager accessibility) {
    return shadowOf(accessibility).getSentAccessibilityEvents().stream()
        .filter(event -> event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT)
        .map(event -> event.getText().get(0).toString())
        .collect(Collectors.toList());
  }
}
