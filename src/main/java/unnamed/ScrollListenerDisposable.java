package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A subscription to a list's center selections (RecyclerViewScrollObservable): its listener
 * reports the item within threshold px of the list's center to the observer until disposed.
 */
public final class ScrollListenerDisposable extends qry {
  public final RecyclerView view;
  public final Observer2<? super CallbackHolderBase> observer;
  public final int threshold;
  public final RecyclerView.OnScrollListener listener;

  public ScrollListenerDisposable(RecyclerView view, Observer2<? super CallbackHolderBase> observer, int threshold) {
    this.view = view;
    this.observer = observer;
    this.threshold = threshold;
    this.listener = new CenteredSnapScrollListener(this);
  }

  // Detaches the listener from the view.
  @Override
  public final void a() {
    this.view.removeOnScrollListener(this.listener);
  }
}
