package unnamed;

import android.content.Context;

/**
 * Stand-in (see ProcessorOptions): the metadata source bound to the application context that
 * the camera metrics logger sets on each event it sends.
 */
public final class LogEventMetadata {
  public final Context context;
  public final ProcessorConfig config;

  public LogEventMetadata(Context context, ProcessorConfig config) {
    this.context = context;
    this.config = config;
  }
}
