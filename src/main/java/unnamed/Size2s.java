package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** Conversions of Camera2 sizes. */
public final class Size2s {
  private Size2s() {}

  /** The sizes in their order; a null array, as Camera2 gives for an unknown format, is empty. */
  public static List<Size2> toSize2List(Size[] sizes) {
    List<Size2> list = new ArrayList<>();
    if (sizes != null) {
      for (Size size : sizes) {
        list.add(Size2.of(size));
      }
    }
    return list;
  }
}
