/*
 * Checks that attaching a preview to PostviewDataServiceImpl leaves it as the cached optional
 * value and notifies listeners registered under POSTVIEW_DATA_SOURCE once. directExecutor builds a
 * dynamic proxy so that the object from kug.g() can be passed where the ktz type is required.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The postview keeps the preview of the last shot and tells the screen's subscription that it changed. */
@RunWith(RobolectricTestRunner.class)
public final class PostviewDataServiceImplTest {

  /** Runs each task in the calling thread. */
  private static ktz directExecutor() {
    kty direct = kug.g();
    // Each method called on the proxy is invoked by reflection on the wrapped object with the same
    // arguments.
    return (ktz) Proxy.newProxyInstance(
        ktz.class.getClassLoader(), new Class<?>[] {ktz.class}, (proxy, method, args) -> method.invoke(direct, args));
  }

  @Test
  public void anAttachedPreviewIsKeptAndItsSubscribersAreTold() throws Exception {
    MainThreadExecutor changes = new MainThreadExecutor(null);
    List<CallReason> told = new ArrayList<>();
    // Each notification for the key is appended to told, so its size counts the notifications.
    changes.register("POSTVIEW_DATA_SOURCE", told::add);
    PostviewDataServiceImpl postview = new PostviewDataServiceImpl(null, changes, null, null, directExecutor(), null);
    ShotPreviewDataBuilder builder = ShotPreviewData.builder();
    builder.setCaptureTimestamp(1234L);
    builder.setFromNewlyTakenShot(true);
    ShotPreviewData preview = builder.build();

    // The five-second limit makes a future that never completes fail the test instead of hanging
    // it.
    postview.attach(preview).get(5, TimeUnit.SECONDS);

    assertEquals(Optional.of(preview), postview.cachedData.value);
    assertEquals(1, told.size());
  }
}
