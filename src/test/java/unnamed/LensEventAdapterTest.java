/*
 * Checks both LensEventAdapter constructors. One forwards each event to a LensPublisher and
 * returns UnitValue2.INSTANCE; the other parses an orientation from its lowercase name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class LensEventAdapterTest {

  @Test
  public void lensEventsGoOnToTheSubjectAndCollectionOrientationIsParsedFromItsName() {
    List<Object> received = new ArrayList<>();
    LensPublisher<Object> events = LensPublisher.create();
    // Values, errors and completion all go into received, so the list shows exactly what reached
    // the subscriber.
    events.subscribe(received::add, received::add, () -> received.add("done"));

    Object result = new LensEventAdapter(events, (short[]) null).transform(EmptyEvent3.INSTANCE);

    // Exactly one value arrived, with no error and no completion.
    assertEquals(List.of(EmptyEvent3.INSTANCE), received);
    assertSame(UnitValue2.INSTANCE, result);
    assertEquals(Orientation.VERTICAL, new LensEventAdapter(new OrientationParser()).transform("vertical"));
  }
}
