package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TouchListenerAdapterTest {

  @Test
  public void answersWhatTheInteractiveStatesHandlerAnswers() {
    View view = new View(RuntimeEnvironment.getApplication());
    InteractiveState state = new InteractiveState(
        (touched, event) -> touched == view && event.getAction() == MotionEvent.ACTION_DOWN,
        new Rectangle(0, 0, 10, 10));
    TouchListenerAdapter adapter = new TouchListenerAdapter(state);

    assertTrue(adapter.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    assertFalse(adapter.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0)));
  }
}
