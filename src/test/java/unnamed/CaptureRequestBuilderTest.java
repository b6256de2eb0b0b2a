/*
 * Checks how CaptureRequestBuilder accumulates outputs, a listener and parameters into a
 * CaptureRequest. It also checks that reset empties the builder while leaving a request built
 * earlier untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest.Key;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CaptureRequestBuilderTest {

  @Test
  public void setReplacesParametersAddMergesThemAndResetDropsAll() {
    CaptureResult2 stream = new CaptureResult2(Collections.emptySet(), Collections.emptySet());
    CaptureRequestBuilder builder = new CaptureRequestBuilder();
    builder.addOutput(stream);
    // The same stream is added twice, yet the built request lists it once.
    builder.addOutput(stream);
    builder.setListener(new FrameDataListener() {});
    builder.addParameters(Arrays.asList(
        CaptureEntries.create(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, 1),
        CaptureEntries.create(android.hardware.camera2.CaptureRequest.CONTROL_MODE, 1)));
    // setParameters discards both earlier entries, leaving only CONTROL_AE_MODE = 0.
    builder.setParameters(Arrays.asList(
        CaptureEntries.create(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, 0)));
    // addParameters merges by key: CONTROL_AE_MODE goes from 0 to 2 and SENSOR_SENSITIVITY = 400
    // joins it, giving the two entries expected below.
    builder.addParameters(Arrays.asList(
        CaptureEntries.create(android.hardware.camera2.CaptureRequest.SENSOR_SENSITIVITY, 400),
        CaptureEntries.create(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, 2)));

    CaptureRequest request = builder.build();
    Map<Key<?>, Object> expected = new LinkedHashMap<>();
    expected.put(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, 2);
    expected.put(android.hardware.camera2.CaptureRequest.SENSOR_SENSITIVITY, 400);
    assertEquals(expected, request.parameters);
    assertEquals(Arrays.asList(stream), request.outputs);

    builder.reset();
    CaptureRequest empty = builder.build();
    assertTrue(empty.parameters.isEmpty() && empty.outputs.isEmpty());
    assertNull(empty.listener);
    // The request built before reset still holds its 2 parameters, so it does not share the
    // builder's storage.
    assertEquals(2, request.parameters.size());
  }
}
