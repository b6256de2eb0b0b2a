/*
 * Checks that HiltEntryPointResolver.get follows GetProvider objects down through any depth until
 * it reaches a ComponentMarker, and returns that object as the requested entry-point type. A
 * holder that is neither a provider nor a component is refused with IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HiltEntryPointResolverTest {
  interface Greeter {
    String greet();
  }

  static final class Component implements ComponentMarker, Greeter {
    @Override
    public String greet() {
      return "hi";
    }
  }

  @Test
  public void entryPointIsReachedThroughNestedComponentManagers() {
    Component component = new Component();
    // Two levels of managers: the application one yields the activity one, which yields the
    // component.
    GetProvider<Object> activityManager = () -> component;
    GetProvider<Object> applicationManager = () -> activityManager;

    assertSame(component, HiltEntryPointResolver.get(applicationManager, Greeter.class));
  }

  @Test
  public void holderThatIsNeitherComponentNorManagerIsRefused() {
    // A plain String is neither a GetProvider nor a ComponentMarker.
    assertThrows(IllegalStateException.class, () -> HiltEntryPointResolver.get("not a component", Greeter.class));
  }
}
