package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The special-effects controller of a fragment container: its pending (b) and running (c) operations. */
class gv {
  final List<gs> b = new ArrayList<>();
  final List<gs> c = new ArrayList<>();
}
