package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewDisposable extends qry {
  public RecyclerViewDisposable(RecyclerView _view, Observer2<? super RecyclerViewScrollEvent> _observer) {
    this.view = _view;
    // The same listener instance is kept so a() removes exactly the one created here.
    this.listener = new ScrollEventEmitter(this, _observer);
  }

  // Detaches the listener from the view.
  @Override
  public final void a() {
    this.view.removeOnScrollListener(this.listener);
  }

  public final RecyclerView.OnScrollListener listener;
  public final RecyclerView view;
}
