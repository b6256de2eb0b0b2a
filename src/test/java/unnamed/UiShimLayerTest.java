/*
 * Drives UiShimLayer.setStateId against a StateStore of CameraState2 that it reaches through a
 * CameraDataServiceClient. The executors are proxies that run tasks in the calling thread. Each
 * store.update with the identity function reads back the current state, so the test can see what
 * setStateId wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class UiShimLayerTest {

  /** Runs each task in the calling thread, under the executor type given. */
  static <T> T direct(Class<T> type) {
    // The proxy forwards each interface call, by name and parameter types, to the same-named
    // public method on this object's class, so that class must declare every method of the
    // requested interface.
    kty direct = kug.g();
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                direct.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(direct, args)));
  }

  @Test
  public void setStateIdPersistsTheCameraStateOnlyUnderTheCurrentStateId() throws Exception {
    StateStore<CameraState2> store =
        new StateStore<>(new MainThreadExecutor(null), "camera_state", direct(BlockingExecutor.class), new CameraState2(1, 0));
    UiShimLayer shim = new UiShimLayer(null, direct(ktz.class), null, new CameraDataServiceClient(store));

    // Passing the shim's own current id stores value 3 with count 1. Repeating the call leaves the
    // state equal, and an id one past the current one changes nothing.
    shim.setStateId(3, shim.getStateId());
    CameraState2 taking = store.update(state -> state).get();
    shim.setStateId(3, shim.getStateId());
    CameraState2 again = store.update(state -> state).get();
    shim.setStateId(5, shim.getStateId() + 1);
    CameraState2 afterStaleId = store.update(state -> state).get();

    assertEquals(3, taking.value);
    assertEquals(1, taking.count);
    assertEquals(taking, again);
    assertEquals(taking, afterStaleId);
  }
}
