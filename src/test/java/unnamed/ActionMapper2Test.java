/*
 * Checks ActionMapper2 on a LensState2 whose selected-lens action names either a lens in the
 * carousel or a lens in the removed set. The first maps to a SpecA targeting that lens with the
 * INTERNAL tag, and the second maps to a DescriptorSubtype.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public final class ActionMapper2Test {

  private static LensRequest lens(String id) {
    // The id is used both as the ActionId and as the fifth argument; every other field is null or
    // 0.
    return new LensRequest(new ActionId(id), null, null, null, id, null, null, null, null, null, null, null, 0);
  }

  private static Object map(List<LensRequest> right, LensRequest removed, String selectedId) {
    LensState2 state = new LensState2(right, Collections.emptyList(), right, Collections.emptyList(),
        Collections.singleton(removed), null, new SelectLensAction(new LensSource(selectedId), CarouselSource.INTERNAL),
        false, null, null);
    // The mapper returns an observable; each case expects exactly one emission, so emissions are
    // collected and counted before the single one is returned.
    List<Object> emitted = new ArrayList<>();
    ((Observable3<?>) ActionMapper2.INSTANCE.apply(state)).subscribe(emitted::add);
    assertEquals(1, emitted.size());
    return emitted.get(0);
  }

  @Test
  public void selectingALensTargetsItWhenInTheCarouselAndClearsTheSelectionWhenRemoved() {
    List<LensRequest> right = java.util.Arrays.asList(lens("a"), lens("b"));
    Object selected = map(right, lens("gone"), "b");
    assertTrue(selected instanceof SpecA);
    assertEquals(new LensSource("b"), ((SpecA) selected).target);
    assertSame(CarouselSource.INTERNAL, ((SpecA) selected).tag);

    assertTrue(map(right, lens("gone"), "gone") instanceof DescriptorSubtype);
  }
}
