/*
 * Checks that SubscriptionRegistrar2 emits its view as the only item on subscribe, and hands that
 * view FavoriteBadgeHidden(true) when the subscription is disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public final class SubscriptionRegistrar2Test {

  @Test
  public void emitsTheBadgeViewAndHidesItWithItsFadeWhenDisposed() {
    List<FlagCache> states = new ArrayList<>();
    // The view records each state it is given.
    RenderResultSource view = states::add;
    List<Object> emitted = new ArrayList<>();

    Disposable binding = Observable3.create(new SubscriptionRegistrar2<>(view)).subscribe(emitted::add);
    assertEquals(1, emitted.size());
    assertSame(view, emitted.get(0));
    // Subscribing passes no state to the view.
    assertEquals(Collections.emptyList(), states);

    binding.dispose();
    assertEquals(Collections.singletonList(new FavoriteBadgeHidden(true)), states);
  }
}
