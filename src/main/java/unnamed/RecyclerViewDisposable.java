package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewDisposable extends MainThreadAction {
  public RecyclerViewDisposable(RecyclerView _view, Observer2<? super ScrollEvent> _observer) {
    this.view = _view;
    // The same listener instance is kept so run() removes exactly the one created here.
    this.listener = new ScrollEventEmitter(this, _observer);
  }

  // Detaches the listener from the view.
  @Override
  public final void run() {
    this.view.an(this.listener);
  }

  public final ScrollListener listener;
  public final RecyclerView view;
}
