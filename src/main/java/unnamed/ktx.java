package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A scheduled future that runs listeners when it completes. */
public interface ktx<V> extends ktv<V>, ScheduledFuture<V> {}
