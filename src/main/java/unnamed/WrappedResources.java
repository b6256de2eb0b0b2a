package unnamed;

import android.content.res.Resources;

/**
 * Resources that a context wrapper hands out in place of its base ones; a context whose resources
 * are already of this kind is not wrapped again. They read the system's assets and configuration.
 */
public class WrappedResources extends Resources {
  public WrappedResources() {
    super(Resources.getSystem().getAssets(), Resources.getSystem().getDisplayMetrics(),
        Resources.getSystem().getConfiguration());
  }
}
