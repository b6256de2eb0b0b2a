/*
 * Checks which camera side LensState2.getScheduleSide reports for the schedule it holds: a
 * FrontLenses schedule gives FRONT, and a null schedule gives BACK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public final class LensState2Test {

  /**
   * Every other argument is empty, null or false, so the schedule is the only thing that differs
   * between the two cases.
   */
  private static LensState2 withSchedule(LensGroup schedule) {
    return new LensState2(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
        Collections.emptyList(), Collections.emptySet(), schedule, null, false, null, null);
  }

  @Test
  public void onlyTheFrontLensesScheduleIsOnTheFrontSide() {
    assertEquals(CameraFacing2.FRONT,
        withSchedule(new FrontLenses(Collections.emptyList())).getScheduleSide());
    assertEquals(CameraFacing2.BACK, withSchedule(null).getScheduleSide());
  }
}
