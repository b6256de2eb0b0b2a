/*
 * Mutable builder whose boxed Integer lets an unset count stay null, apart from zero; the byte[]
 * constructor ignores its argument and presets the background executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Builder for {@link AppFlowLoggerConfiguration}.
 */
public final class AppFlowLoggerConfigurationBuilder {
  public Integer maxEventsInMemory;
  public ExecutorService loggingExecutorService;
  public kao backgroundExecutorService;

  public AppFlowLoggerConfigurationBuilder() {}

  public AppFlowLoggerConfigurationBuilder(byte[] unused) {
    backgroundExecutorService = jzr.a;
  }
}
