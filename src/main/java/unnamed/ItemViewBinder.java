package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the row view of one kind of list item (the account list's binders). ViewBinder,
 * whose name the account list's first-commit lines gave this too, binds a laid-out view alone.
 */
public interface ItemViewBinder<T, V extends View> {
  /** A new row view for a list under the parent. */
  V createView(ViewGroup parent);

  /** Shows the item in a row view that this binder made. */
  void bind(V view, T item);
}
