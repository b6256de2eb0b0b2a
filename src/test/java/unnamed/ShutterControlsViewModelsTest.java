package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class ShutterControlsViewModelsTest {

  @Test
  public void portraitStatusSelectsTheModeButtonAndStatusZeroIsRefused() {
    ShutterControlsViewModel on = ShutterControlsViewModels.createModeViewModel(1);
    ShutterControlsViewModel off = ShutterControlsViewModels.createModeViewModel(2);

    // The fourth slot (the mode toggle) is present, selected and shows the "on" icon only for
    // statuses 1 and 3.
    assertEquals(8, on.shutterControlsViewData.bits & 8);
    assertTrue(on.shutterControlsViewData.fourth.flagB);
    assertEquals(2131230912, on.shutterControlsViewData.fourth.level);
    assertEquals(false, off.shutterControlsViewData.fourth.flagB);
    assertEquals(2131230911, off.shutterControlsViewData.fourth.level);
    assertTrue(ShutterControlsViewModels.createModeViewModel(3).shutterControlsViewData.fourth.flagB);

    // The buttons post the camera switch, shutter, gallery and mode-toggle events.
    assertTrue(on.startButtonClickEvent.get() instanceof ShutterMarkerSix);
    assertTrue(on.centerButtonClickEvent.get() instanceof ShutterMarkerThree);
    assertTrue(on.endButtonClickEvent.get() instanceof ShutterMarkerTwo);
    assertTrue(on.startMiddleButtonClickEvent.get() instanceof ShutterMarkerOne);

    assertThrows(NullPointerException.class, () -> ShutterControlsViewModels.createModeViewModel(0));
  }
}
