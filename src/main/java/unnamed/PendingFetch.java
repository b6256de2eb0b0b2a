package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A fetch from a subscription's data source to the remote side, while it runs. */
public final class PendingFetch {
  public final ListenableFuture<?> future;

  public PendingFetch(ListenableFuture<?> future) {
    this.future = future;
  }
}
