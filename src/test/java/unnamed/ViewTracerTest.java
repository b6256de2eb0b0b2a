/*
 * Checks ViewTracer's traced click listener using a fake TraceFactory that records each trace
 * name. A click on a view attached to a window runs the listener inside a trace named "Clicked
 * Button". A click on a view that was never attached runs neither the listener nor a trace. JUnit
 * makes a new instance for each test, so both lists start empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ViewTracerTest {
  private final List<String> traces = new ArrayList<>();
  private final List<String> clicks = new ArrayList<>();
  private final ViewTracer tracer =
      new ViewTracer(
          new TraceWrapper(
              new TraceFactory() {
                @Override
                public TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
                  traces.add(name);
                  return new TraceScope(name);
                }

                @Override
                public TraceSpan startTimedTrace(
                    String name, Tag tags, long startTime, long endTime, ClockType clockType) {
                  // Throws, so any click path that asked for a timed trace would fail the test
                  // with this exception.
                  throw new UnsupportedOperationException();
                }
              },
              Collections.emptySet(),
              null));

  @Test
  public void clickOnAnAttachedViewRunsTheListenerInsideATraceNamedAfterTheView() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    Button button = new Button(activity);
    // Setting the button as the content view attaches it to the activity's window.
    activity.setContentView(button);
    tracer.setTracedClickListener(button, view -> clicks.add("clicked"));

    button.performClick();

    assertEquals(Collections.singletonList("clicked"), clicks);
    // The name is "Clicked" followed by the class name of the clicked view, here Button.
    assertEquals(Collections.singletonList("Clicked Button"), traces);
  }

  @Test
  public void clickOnADetachedViewIsDropped() {
    // The button is created with an activity but never added to it, so it stays detached.
    Button button = new Button(Robolectric.setupActivity(Activity.class));
    tracer.setTracedClickListener(button, view -> clicks.add("clicked"));

    button.performClick();

    assertTrue(clicks.isEmpty());
    assertTrue(traces.isEmpty());
  }
}
