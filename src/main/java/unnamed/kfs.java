package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the ranges (kic) of a range set before they are merged into a kfu. */
public final class kfs<C extends Comparable> {
  public final List<kic<C>> a = new ArrayList<>();
}
