/*
 * Tests two stream wirings. A value handed to ServiceProvider2's bridge consumer must come out of
 * its stream. The scope that ContextSupplier builds from a LensButtonBuilder must keep a
 * subscription to the builder's state publisher until that scope is disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ServiceProvider2Test {

  @Test
  public void whatTheBridgeTakesComesOutOfTheStream() {
    ServiceProvider2 provider = new ServiceProvider2();
    List<Object> seen = new ArrayList<>();
    // The subscription is made before the bridge accepts, so the value reaches seen.
    provider.stream().subscribe(seen::add);

    provider.bridge.accept("lens");

    assertEquals(Arrays.asList("lens"), seen);
  }

  @Test
  public void lensButtonScopeRunsItsStreamsUntilDisposed() {
    LensPublisher<Object> state = LensPublisher.create();
    LensButtonBuilder builder = new LensButtonBuilder();
    // The builder's component, selection, state and stub are all set before ContextSupplier.get
    // reads the builder.
    builder.component = new ComponentScope() {};
    builder.selection = EmptyStreams.NEVER;
    builder.state = state;
    builder.attachToStub(Observable3.fromArray());
    ResultTransformer2 haptics = new ResultTransformer2() {
      @Override public Observable3<Placeholder> stream() { return null; }
      @Override public Consumer4<ItemFinder> sink() { return null; }
    };

    Disposable scope = ((ScopedComponentProvider) new ContextSupplier(builder, haptics).get()).getScope();
    // The state publisher having an observer shows that get subscribed to it.
    assertTrue(state.hasObservers());

    scope.dispose();
    // Disposing the scope removes that observer.
    assertFalse(state.hasObservers());
  }
}
