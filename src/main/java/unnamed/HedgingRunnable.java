/*
 * Starts one hedged attempt of a call. It creates a slot from the call's initial state and, under
 * the call's lock, decides whether to add the slot and whether to schedule a further hedge. It
 * then acts on that decision outside the lock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HedgingRunnable implements Runnable {

    public final HedgingContext context;


    public HedgingRunnable(HedgingContext preparedCall) {

        this.context = preparedCall;
    }

    @Override
    public final void run() {
        HedgingCall call = this.context.call;
        SlotState slot = call.newSlot(call.state.initial);

        FutureHolder2 future;
        boolean remove;
        synchronized (this.context.call.lock) {

            HedgingContext context = this.context;
            remove = false;
            future = null;

            // If this attempt was cancelled, the slot is not added and is instead closed below
            // with a cancelled status.
            if (context.attempt.cancelled) {
                remove = true;
            } else {
                call = context.call;
                call.state = call.state.withSlot(slot);

                call = this.context.call;
                if (call.shouldHedge(call.state)) {
                    RateLimiter limiter = this.context.call.throttle;

                    // A further hedge is set up only if the state still calls for hedging and
                    // either there is no throttle or its tokens exceed its threshold. Otherwise
                    // hedging is switched off in the state and the pending hedge future is
                    // cleared.
                    if (limiter == null || limiter.tokens.get() > limiter.threshold) {
                        call = this.context.call;
                        // The future holder is created under the lock and published on the call,
                        // but the task is only scheduled after the lock is released.
                        future = new FutureHolder2(call.lock);
                        call.hedgeFuture = future;
                    } else {
                        call = this.context.call;
                        call.state = call.state.withoutHedge();

                        this.context.call.hedgeFuture = null;
                    }
                } else {
                    call = this.context.call;
                    call.state = call.state.withoutHedge();

                    this.context.call.hedgeFuture = null;
                }
            }
        }
        if (remove) {
            String description = "Unneeded hedging";

            ResponseSource source = ResponseSource.CANCELLED.withDescription(description);

            slot.pending.onSurfaceChanged(source);
            return;
        }

        if (future != null) {
            call = this.context.call;

            // The next hedge runs after the policy's hedging delay, which is given in nanoseconds.
            future.setFuture(call.scheduler
                    .schedule(new HedgingContext(call, future),
                            call.policy.hedgingDelay, TimeUnit.NANOSECONDS));
        }

        // The new slot is committed whether or not another hedge was scheduled.
        this.context.call.commit(slot);
    }
}
