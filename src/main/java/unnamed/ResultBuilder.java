package unnamed;

import android.graphics.RectF;
import android.util.Size;

public final class ResultBuilder {
  public RenderableText allText;
  public kez selectedWords;
  public Size imageSizePreZoom;
  public Size screenSize;
  public RectF zoomedImagePos;
  public kao options;

  public ResultBuilder() {
  }

  /**
   * The array argument is ignored; this overload only starts options at jzr.a.
   */
  public ResultBuilder(byte[] unused) {
    this.options = jzr.a;
  }
}
