/*
 * Checks that a UiPageData's items are its parent's items followed by its own, that toString joins
 * them with commas, and that the parent's own items stay as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public final class UiPageDataTest {
  @Test
  public void itemsFollowTheParentsAndLabelJoinsThem() {
    UiPageData parent = new UiPageData(Arrays.asList("home", "lens"), null);
    UiPageData page = new UiPageData(Collections.singletonList("result"), parent);

    assertEquals(Arrays.asList("home", "lens", "result"), page.items());
    assertEquals("home,lens,result", page.toString());
    assertEquals(Arrays.asList("home", "lens"), parent.items());
    // Equal by the combined items alone, whatever the parent chain.
    assertEquals(new UiPageData(Arrays.asList("home", "lens", "result"), null), page);
    // The parent holds only two of the three items, so it differs from the child.
    assertNotEquals(parent, page);
  }
}
