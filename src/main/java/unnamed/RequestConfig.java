package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Static configuration used when constructing a request to the Lens API. */
public final class RequestConfig {
  public static final Random RANDOM = new Random();

  public final int minDelay;
  public final int maxDelay;
  /** Package name of the app the request is made from. */
  public final String packageName;
  /** Told when the config is dropped by a closed session sink. */
  public final List<RequestListener> listeners = new ArrayList<>();

  public RequestConfig(Context context, long minDelay, long maxDelay) {
    this.minDelay = (int) minDelay;
    this.maxDelay = (int) maxDelay;
    this.packageName = context.getPackageName();
  }
}
