/*
 * Handles an uncaught exception from the synchronization context by logging it and, the first time
 * only, putting the channel into panic mode. That means cancelling the idle timer, shutting down
 * the resolver and balancer, installing a picker carrying the error and moving to
 * TRANSIENT_FAILURE.
 */
package unnamed;

import java.util.logging.Level;

public final class PanicHandler
        implements Thread.UncaughtExceptionHandler {
    public final ChannelCore syncContext;

    public PanicHandler(ChannelCore syncContext) {
        this.syncContext = syncContext;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable err) {
        ChannelCore.logger.log(Level.SEVERE,
                "[" + this.syncContext.logId + "] Uncaught exception in the SynchronizationContext. Panic!", err);
        ChannelCore channel = this.syncContext;
        // The severe log above is written for every exception, but the shutdown runs only once,
        // and later panics stop here.
        if (channel.panicMode) {
            return;
        }
        channel.panicMode = true;
        channel.cancelIdleTimer(true);
        channel.shutdownResolverAndBalancer(false);
        // The same picker goes to the channel and to its delayed transport, so both carry the
        // error.
        PanicPickResult picker = new PanicPickResult(err);
        channel.picker = picker;
        channel.delayedTransport.setSnapshot(picker);
        channel.channelLogger.log(4, "PANIC! Entering TRANSIENT_FAILURE");
        channel.stateManager.gotoState(ConnectivityState.TRANSIENT_FAILURE);
    }
}
