package unnamed;

import android.graphics.RectF;
import android.util.Size;

public final class ResultBuilder {
  public RenderableText source;
  public kez regions;
  public Size inputSize;
  public Size outputSize;
  public RectF rectPositions;
  public kao metadata;

  public ResultBuilder() {
  }

  /**
   * The array argument is ignored; this overload only starts metadata at jzr.a.
   */
  public ResultBuilder(byte[] unused) {
    this.metadata = jzr.a;
  }
}
