/*
 * Checks that WebCoordinatorInfo reports, for a handler interface, the implementations bound in
 * its config. resultPanelConfig builds such a config and is also used by WebConfigTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public final class WebCoordinatorInfoTest {

  @Test
  public void coordinatorListsTheHandlersThatItsConfigBinds() {
    WebCoordinatorParams params =
        new WebCoordinatorParams("", WebImplementation.WEB_VIEW, false, AccountId.create(7));

    WebCoordinatorInfo info = new WebCoordinatorInfo(1, resultPanelConfig(), params);

    assertEquals(Collections.singleton(PanelActionRouter.class), info.getFeatureTypes(NavigationHandler.class));
    // An interface with no binding gives an empty set.
    assertTrue(info.getFeatureTypes(WebViewHandler.class).isEmpty());
  }

  /** A config that binds the result panel's navigation handler, as the result panel builds one. */
  static WebConfig resultPanelConfig() {
    WebConfigBuilder builder = WebConfig.defaultBuilder();
    builder.handlers = kfe.f();
    // Maps NavigationHandler to PanelActionRouter, then wraps the bindings in an entry that is put
    // into the handlers under the entry's own key.
    HandlerBindingsBuilder navigation = HandlerBindings.builder(false);
    navigation.bind(NavigationHandler.class, PanelActionRouter.class);
    WebHandlerEntry entry = new NavigationHandlerEntry(navigation.build());
    builder.handlers.e(entry.key(), entry);
    return builder.build();
  }
}
