package unnamed;

import android.util.Log;

/**
 * The camera stack's logger: writes through android.util.Log under its tag, and makes child
 * loggers whose tags add a name to it.
 */
public final class ConfigFactory {

  public final String tag;
  private final LazySupplier<ConfigFactory> root;

  public ConfigFactory(String tag, LazySupplier<ConfigFactory> root) {
    this.tag = tag;
    this.root = root;
  }

  /** A logger for a part of this one: its tag is this tag, "/" and the name. */
  public ConfigFactory createLogger(String name) {
    return new ConfigFactory(tag + "/" + name, root);
  }

  public void info(String message) {
    Log.i(tag, message);
  }

  public void warn(String message) {
    Log.w(tag, message);
  }

  public void error(String message, Throwable cause) {
    Log.e(tag, message, cause);
  }
}
