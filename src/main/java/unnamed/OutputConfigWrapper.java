package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.List;

/**
 * Implementation of an OutputConfiguration, which describes a camera output associated with its
 * target Surfaces.
 */
public final class OutputConfigWrapper implements OutputConfig {

  // The underlying Camera2 OutputConfiguration instance.
  private final OutputConfiguration config;

  public OutputConfigWrapper(OutputConfiguration config) {
    this.config = config;
  }

  /**
   * Gives out the same configuration object, so changes through it affect this wrapper.
   */
  @Override
  public ValueHolder<OutputConfiguration> unwrap() {
    synchronized (lock) {
      return new ValueHolder<>(config);
    }
  }

  /**
   * Returns the list that the configuration returns.
   */
  @Override
  public List<Surface> getSurfaces() {
    synchronized (lock) {
      return config.getSurfaces();
    }
  }

  @Override
  public String toString() {
    synchronized (lock) {
      kan tokens = kbg.B("AndroidOutputConfiguration");
      tokens.b("outputConfiguration", config);
      return tokens.toString();
    }
  }

  // Object used for synchronization locks.
  private final Object lock = new Object();
}
