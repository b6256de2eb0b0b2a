/*
 * Lets one consumer switch between upstream subscriptions while tracking outstanding demand. The
 * AtomicInteger value counts pending work. A caller that moves it from 0 to 1 acts on the fields
 * directly. Concurrent callers leave their request, produced count or new subscription in the
 * missed atomics or pendingSubscription and then drain. This way only one thread at a time changes
 * downstream and produced. A newly installed subscription is asked for all demand still
 * outstanding.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class UpstreamArbiter
  extends AtomicInteger
  implements Subscription
{
  public volatile boolean cancelled;
  public Subscription downstream;
  /**
   * Holds the outstanding requested amount, not an item count: request adds to it and produced
   * subtracts from it. Long.MAX_VALUE means unbounded and is never reduced.
   */
  public long produced;
  /**
   * Set once demand reaches Long.MAX_VALUE; after that, request and produced return at once.
   */
  public boolean unbounded;
  public final AtomicReference<Subscription> pendingSubscription = new AtomicReference<>();
  public final AtomicLong missedRequested = new AtomicLong();
  public final AtomicLong missedProduced = new AtomicLong();
  
  public final void drain()
  {
    // Only the caller that raises the counter from 0 runs the loop; other callers just leave their
    // increment for it to handle.
    if (getAndIncrement() != 0) {
      return;
    }
    drainLoop();
  }
  
  public final void drainLoop()
  {
    int missed = 1;
    Subscription requestTarget = null;
    long requestAmount = 0L;
    do
    {
      Subscription pending = pendingSubscription.get();
      if (pending != null) {
        pending = pendingSubscription.getAndSet(null);
      }
      long requested = missedRequested.get();
      if (requested != 0L) {
        requested = missedRequested.getAndSet(0L);
      }
      long producedCount = missedProduced.get();
      if (producedCount != 0L) {
        producedCount = missedProduced.getAndSet(0L);
      }
      Subscription current = downstream;
      if (cancelled)
      {
        if (current != null)
        {
          current.cancel();
          downstream = null;
        }
        if (pending != null) {
          pending.cancel();
        }
      }
      else
      {
        long remaining = produced;
        if (remaining != Long.MAX_VALUE)
        {
          // addCap saturates at Long.MAX_VALUE. For example, produced 5, a missed request of 3 and
          // a missed produced count of 4 give 5+3-4 = 4.
          remaining = BackpressureHelper.addCap(remaining, requested);
          if (remaining != Long.MAX_VALUE)
          {
            remaining -= producedCount;
            // Producing more than was requested is reported and clamped to 0 instead of going
            // negative.
            if (remaining < 0L)
            {
              ErrorPlugins.reportError(new UnexpectedStateException("More produced than requested: " + remaining));
              remaining = 0L;
            }
          }
          produced = remaining;
        }
        if (pending != null)
        {
          // The new subscription replaces the current one without cancelling it and is asked for
          // the whole remaining demand (4 in the example above). Otherwise only the newly missed
          // request is forwarded to the current subscription.
          downstream = pending;
          if (remaining != 0L)
          {
            requestAmount = BackpressureHelper.addCap(requestAmount, remaining);
            requestTarget = pending;
          }
        }
        else if (current != null && requested != 0L)
        {
          requestAmount = BackpressureHelper.addCap(requestAmount, requested);
          requestTarget = current;
        }
      }
      // Subtracts the work that was handled. A nonzero result means more calls arrived during this
      // pass, so the loop runs again.
      missed = addAndGet(-missed);
    } while (missed != 0);
    if (requestAmount != 0L) {
      // The request is made only after the counter has dropped to 0, outside the serialized
      // section.
      requestTarget.request(requestAmount);
    }
  }
  
  @Override
  public void cancel()
  {
    // Repeat calls do nothing. The actual cancelling happens in drainLoop, which also cancels any
    // pending subscription.
    if (!cancelled)
    {
      cancelled = true;
      drain();
    }
  }
  
  public final void produced(long count)
  {
    if (unbounded) {
      return;
    }
    if ((get() == 0) && (compareAndSet(0, 1)))
    {
      long current = produced;
      if (current != Long.MAX_VALUE)
      {
        long remaining = current - count;
        if (remaining < 0L)
        {
          ErrorPlugins.reportError(new UnexpectedStateException("More produced than requested: " + remaining));
          remaining = 0L;
        }
        produced = remaining;
      }
      if (decrementAndGet() == 0) {
        return;
      }
      drainLoop();
      return;
    }
    BackpressureHelper.add(missedProduced, count);
    drain();
  }
  
  public final void setSubscription(Subscription subscription)
  {
    if (cancelled)
    {
      subscription.cancel();
      return;
    }
    if (subscription == null) {
      throw new NullPointerException("s is null");
    }
    // With no concurrent work, the subscription is installed directly. The outstanding demand is
    // requested from it only after any missed work has been drained.
    if ((get() == 0) && (compareAndSet(0, 1)))
    {
      downstream = subscription;
      long current = produced;
      if (decrementAndGet() != 0) {
        drainLoop();
      }
      if (current != 0L) {
        subscription.request(current);
      }
      return;
    }
    pendingSubscription.getAndSet(subscription);
    drain();
  }
  
  @Override
  public final void request(long count)
  {
    if (SubscriptionHelper.validate(count))
    {
      if (unbounded) {
        return;
      }
      if ((get() == 0) && (compareAndSet(0, 1)))
      {
        long current = produced;
        // Once adding count reaches Long.MAX_VALUE, demand stays unbounded from then on.
        if ((current != Long.MAX_VALUE) && ((produced = BackpressureHelper.addCap(current, count)) == Long.MAX_VALUE)) {
          unbounded = true;
        }
        Subscription target = downstream;
        if (decrementAndGet() != 0) {
          drainLoop();
        }
        if (target != null) {
          // Only the new count is forwarded, because the current subscription was already asked
          // for the earlier demand.
          target.request(count);
        }
        return;
      }
      // In the concurrent case, the amount waits in missedRequested until the draining thread
      // picks it up.
      BackpressureHelper.add(missedRequested, count);
      drain();
    }
  }
}
