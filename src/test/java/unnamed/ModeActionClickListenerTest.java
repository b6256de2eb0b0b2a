package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The translate mode buttons of the lens result: the first turns translation on and logs the tap, the second turns it off. */
@RunWith(RobolectricTestRunner.class)
public final class ModeActionClickListenerTest {
  @Test
  public void translateButtonTurnsTranslationOnAndTheOtherButtonOff() {
    Context context = RuntimeEnvironment.getApplication();
    List<EventRecorderProvider> logged = new ArrayList<>();
    LensController controller = new LensController(logged::add, null, null, null, null, null, null, null,
        new MainThreadExecutor(null), null, null, null, 0L);
    ModeButtonStyler styler =
        new ModeButtonStyler(context, null, false, new ActionHandler(null), controller, null, null, null, null, null);
    View button = new View(context);

    new ModeActionClickListener(styler, button, 1).onClick(button);
    assertEquals(2, controller.state.get().translateToggleState);
    assertEquals(1, logged.size());
    assertEquals(LensNbuEvents.LENS_NBU_TRANSLATION_BUTTON_TAP, logged.get(0));

    new ModeActionClickListener(styler, button, 2).onClick(button);
    assertEquals(1, controller.state.get().translateToggleState);
    assertEquals(1, logged.size());
  }
}
