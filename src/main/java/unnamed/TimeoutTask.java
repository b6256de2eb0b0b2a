/*
 * A Runnable with two modes chosen by constructor. Mode 0, from the one-argument constructor,
 * handles a shutdown request on the channel's sync context. Mode 1, from the two-argument one
 * whose byte[] only selects the mode, shuts the transport down with DELAYED. Mode 0 marks the
 * shutdown as pending. While the channel is running, it schedules a mode-1 task 5 seconds later
 * and keeps a handle so it can be cancelled. Once the channel is shut down, it cancels any such
 * task and shuts the transport down with IMMEDIATE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements Runnable {

    public final TransportShutdownTracker owner;
    private int state;


    public TimeoutTask(TransportShutdownTracker owner) {
        this.state = 0;
        this.owner = owner;
    }

    public TimeoutTask(TransportShutdownTracker owner, byte[] nothing) {
        this.state = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0:
                TransportShutdownTracker owner = this.owner;
                // The shared fields below are touched only inside the sync context, which this
                // check enforces.
                owner.channel.syncContext.checkInContext();
                // Without a transport, only the pending flag is recorded; nothing is scheduled.
                if (null == owner.transport) {
                    owner.shutdownPending = true;
                    return;
                } else if (!owner.shutdownPending) {
                    owner.shutdownPending = true;
                } else if (!owner.channel.shutdown) {
                    return;
                } else {
                    // Pending with the channel shut down but no scheduled task means there is
                    // nothing left to cancel, so it returns.
                    if (null == owner.scheduledShutdown) {
                        return;
                    }
                    // The delayed task is cancelled and cleared before the immediate shutdown
                    // below, so it cannot fire later.
                    owner.scheduledShutdown.cancel();
                    owner.scheduledShutdown = null;
                }
                if (!owner.channel.shutdown) {
                    // The handle is kept so a later run can cancel it if the channel shuts down
                    // within the 5 seconds.
                    owner.scheduledShutdown =
                            owner.channel.syncContext.schedule(
                                    new LoggingRunnable(new TimeoutTask(owner, (byte[]) null)),
                                    5L,
                                    TimeUnit.SECONDS,
                                    owner.channel.timerPool.getObject());
                    return;
                } else {
                    owner.transport.shutdownWith(ShutdownStatus.IMMEDIATE);
                    return;
                }
            default:
                // Mode 1 dereferences transport directly, so transport must be non-null when the
                // scheduled task fires.
                this.owner.transport.shutdownWith(ShutdownStatus.DELAYED);
                return;
        }
    }
}
