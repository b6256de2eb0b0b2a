/*
 * Builds a SpanPriorityTracker from a tag-to-state map, a ranking list and a default state. Adding
 * or removing a tag returns the state of the best-ranked tag still active, or the default when
 * none is. Unknown tags and states missing from the ranking are refused. A SpanRegistration fires
 * its action only when its tag starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The capture screen's UI state: the highest-ranked active span wins (CaptureStateController). */
@RunWith(RobolectricTestRunner.class)
public class SpanPriorityTrackerTest {
  /**
   * Earlier entries outrank later ones: with camera_setting_up and capturing_photo both active,
   * the result is setup rather than capturing.
   */
  private static final List<String> ORDER = Arrays.asList("setup", "capturing", "ready");

  private static SpanPriorityTracker<String, String> tracker() {
    Map<String, String> byTag = new HashMap<>();
    byTag.put("capturing_photo", "capturing");
    byTag.put("camera_setting_up", "setup");
    return new SpanPriorityTracker<>(byTag, ORDER, "ready");
  }

  @Test
  public void highestRankedActiveTagGivesTheState() {
    SpanPriorityTracker<String, String> t = tracker();
    assertEquals("capturing", t.addTag("capturing_photo"));
    assertEquals("setup", t.addTag("camera_setting_up"));
    assertEquals("capturing", t.removeTag("camera_setting_up"));
    assertEquals("ready", t.removeTag("capturing_photo"));
  }

  @Test
  public void unknownTagsAndUnrankedStatesAreRefused() {
    // recording is not a key of the tag map, so addTag rejects it.
    assertThrows(IllegalArgumentException.class, () -> tracker().addTag("recording"));
    Map<String, String> byTag = new HashMap<>();
    byTag.put("pipeline_maxed", "maxed");
    assertThrows(IllegalArgumentException.class, () -> new SpanPriorityTracker<>(byTag, ORDER, "ready"));
  }

  @Test
  public void registrationRunsOnceWhenItsTagStarts() {
    SpanPriorityTracker<String, String> t = tracker();
    AtomicInteger runs = new AtomicInteger();
    SpanRegistration.create(t, "capturing_photo", runs::incrementAndGet);
    t.addTag("camera_setting_up");
    assertEquals(0, runs.get());
    t.addTag("capturing_photo");
    t.removeTag("capturing_photo");
    t.addTag("capturing_photo");
    assertEquals(1, runs.get());
    SpanRegistration.create(t, "capturing_photo", runs::incrementAndGet);
    // This registration comes while capturing_photo is already active, so its action runs straight
    // away.
    assertEquals(2, runs.get());
  }
}
