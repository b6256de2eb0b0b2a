/*
 * Describes a scan result: input and output sizes, a bounding rectangle, the source text, and the
 * word regions both as a list and as a keyed collection. The base getFallbackSource throws
 * NullPointerException unless a subclass overrides it.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;

public abstract class ScanResult {
  public abstract Size getInputSize();

  public abstract Size getOutputSize();

  public abstract RectF getBounds();

  public abstract RenderableText getSource();

  public abstract kez<StartWordPosition> getRegions();

  public abstract kao<StartWordPosition> getRegionMap();

  public RenderableText getFallbackSource() {
    throw null;
  }
}
