package unnamed;

import java.util.concurrent.Executor;

/** Makes the recorder of one metric service, on its executor and with its configuration. */
public interface MetricRecorderFactory {
  MetricRecorder create(
      Executor executor,
      ValueProvider2<?> configProvider,
      Provider6<MetricExtension> extensionProvider);
}
