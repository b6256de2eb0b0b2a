package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The states of a fragment's view in a special-effects operation: 1 removed, 2 visible, 3 gone, 4 invisible. */
final class epo {
  private epo() {}

  /** The state that the view shows now; a visible view with no opacity counts as invisible. */
  static int j(View view) {
    if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
      return 4;
    }
    switch (view.getVisibility()) {
      case View.VISIBLE:
        return 2;
      case View.GONE:
        return 3;
      case View.INVISIBLE:
        return 4;
      default:
        throw new IllegalArgumentException("Unknown visibility " + view.getVisibility());
    }
  }

  /** Puts the view in the state: removed from its parent, or given the state's visibility. */
  static void apply(int state, View view) {
    switch (state) {
      case 1:
        if (view.getParent() instanceof ViewGroup) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
        break;
      case 2:
        view.setVisibility(View.VISIBLE);
        break;
      case 3:
        view.setVisibility(View.GONE);
        break;
      case 4:
        view.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
    }
  }
}
