package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once, just before the view's next draw, and then stops listening. */
public final class jc implements ViewTreeObserver.OnPreDrawListener {
  private final View view;
  private final Runnable action;

  private jc(View view, Runnable action) {
    this.view = view;
    this.action = action;
  }

  public static void b(View view, Runnable action) {
    view.getViewTreeObserver().addOnPreDrawListener(new jc(view, action));
  }

  @Override
  public final boolean onPreDraw() {
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    action.run();
    return true;
  }
}
