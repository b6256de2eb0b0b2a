package unnamed;

import android.view.View;
import java.util.ArrayList;

/** The fragment transition helpers that the app's transition code calls under the short name. */
final class gd {
  /** The platform's transitions (android.transition). */
  static final gl a = new gl(android.transition.Transition.class);
  /** The support library's transitions (androidx.transition). */
  static final gl b = new gl(androidx.transition.Transition.class);

  private gd() {}

  /** Gives every view of the list the visibility, such as View.INVISIBLE (4). */
  static void b(ArrayList<View> views, int visibility) {
    for (int i = views.size() - 1; i >= 0; i--) {
      views.get(i).setVisibility(visibility);
    }
  }
}
