package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A scheduled future that runs listeners when it completes. */
public interface ktx<V> extends ListenableFuture2<V>, ScheduledFuture<V> {}
