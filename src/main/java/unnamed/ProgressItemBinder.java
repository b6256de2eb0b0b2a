package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/** The row that shows an account being added: a spinning progress bar. */
public final class ProgressItemBinder implements ItemViewBinder<Object, View> {
  @Override
  public View createView(ViewGroup parent) {
    ProgressBar bar = new ProgressBar(parent.getContext());
    bar.setIndeterminate(true);
    return bar;
  }

  @Override
  public void bind(View view, Object item) {}
}
