/*
 * Checks that WebState reaches the URL listeners of a WebNavigationObserver when it publishes with
 * true, and that it stops reaching them after the observer detaches. The coordinator is an
 * anonymous class over the default config. The model holder hands the WebState itself to
 * WebModelProvider for every requested type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class WebStateTest {

  @Test
  public void urlChangesReachTheRegisteredNavigationObservers() {
    WebConfig config = WebConfig.defaultBuilder().build();
    WebCoordinatorState coordinator =
        new WebCoordinatorState() {
          @Override
          public WebConfig getConfig() {
            return config;
          }

          @Override
          public WebImplementation getImplementation() {
            return WebImplementation.WEB_VIEW;
          }

          @Override
          public kfx<JsPayload> getPostMessageConfigs() {
            return config.postMessageConfigs;
          }

          @Override
          public <T> kfx<Class<? extends T>> getFeatureTypes(Class feature) {
            // No feature types are bound for any class.
            return kfx.p(new ArrayList<Class<? extends T>>());
          }

          @Override
          public long getId() {
            return 7;
          }
        };
    WebState webState = new WebState(coordinator, new MainThreadExecutor(null));
    WebNavigationObserver observer =
        new WebNavigationObserver(
            WebModelProvider.a(
                new WebModelHolder() {
                  @Override
                  public <T> T getModel(Class<T> type) {
                    // Every requested model is this WebState; type.cast throws ClassCastException
                    // for a type it is not.
                    return type.cast(webState);
                  }
                }));
    List<String> calls = new ArrayList<>();
    observer.urlListeners.put(1, () -> calls.add("url"));

    // publishState(false) must not reach the URL listeners, while publishState(true) calls each of
    // them once.
    webState.publishState(false);
    assertEquals(List.of(), calls);
    webState.publishState(true);
    assertEquals(List.of("url"), calls);
    // After detach, a publish with true no longer reaches the listener, so the list keeps its one
    // entry.
    observer.detach();
    webState.publishState(true);

    assertEquals(List.of("url"), calls);
    // Publishing leaves the state equal to the proto's default instance.
    assertEquals(WebStateProto.DEFAULT_INSTANCE, webState.getState());
  }
}
