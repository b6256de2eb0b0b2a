/*
 * Checks that a store from DataStoreFactory starts at the spec's default value and keeps updates
 * in a file. A second store created later from the same spec reads the updated value back. A
 * direct executor runs every step on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class DataStoreFactoryTest {

  @Test
  public void storedValueIsReadBackFromTheFileByAStoreMadeLater() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Executor direct = Runnable::run;
    DataStoreSpecBuilder builder = DataStoreSpec.builder();
    builder.name = "metrics";
    builder.setDefaultValue(new CounterMetric("count", 0L, 1L));
    builder.setSerializer(OperationalMetricCodec.INSTANCE);
    DataStoreSpec spec = builder.build();

    ProtoStore<Object> store = new DataStoreFactory(context).create(spec, direct);
    assertEquals(new CounterMetric("count", 0L, 1L), store.getData().get());
    // get() waits for the update to finish before the store is opened again.
    store.updateData(old -> new CounterMetric("count", 5L, 2L), direct).get();

    // A fresh factory and store, so the value read is not held by the first store object.
    ProtoStore<Object> reopened = new DataStoreFactory(context).create(spec, direct);
    assertEquals(new CounterMetric("count", 5L, 2L), reopened.getData().get());
  }
}
