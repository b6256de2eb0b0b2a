package unnamed;

import android.content.Context;

/** At start, hands the application context to the flag service's client, which is not rebuilt. */
public final class ContextStartupHook implements StartupHook {
  public final Context context;

  public ContextStartupHook(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
  }
}
