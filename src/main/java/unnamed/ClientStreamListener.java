/*
 * Receives stream callbacks for one attempt slot of a ClientTransport and decides whether each
 * terminal event ends the call, starts another attempt or is dropped. Only events from the slot
 * recorded as committed in the transport's state reach the transport listener; events from other
 * slots are not forwarded. State changes build a new TransportState from copied, unmodifiable
 * collections while holding transport.lock, then replace transport.state. Failures all go through
 * onScheduled, which picks between a one-time replacement for a refused attempt, a
 * transparent-retry path and a backoff path scheduled on transport.scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ClientStreamListener implements TaskCallbacks {
  public ClientStreamListener(ClientTransport transport1, SlotState slot) {
    transport = transport1;
    this.slot = slot;
  }

  @Override
  public final void onReady() {
    // Readiness is forwarded whatever the slot's commit status.
    transport.listener.onReady();
  }

  @Override
  public final void onCompleted(Headers trailing) {
    // The slot is removed first; the listener only hears about completion when this slot is the
    // committed one.
    ClientTransport.removeSlot(transport, slot);
    if (transport.state.committed != slot) {
      return;
    }
    transport.listener.onCompleted(trailing);
    RateLimiter limiter = transport.rateLimiter;
    if (limiter != null) {
      // Refill by one step, never going above the capacity
      limiter.tokens.getAndUpdate(n -> n == limiter.capacity ? n : Math.min(n + limiter.rate, limiter.capacity));
    }
  }

  @Override
  public final void onCancelled(ResponseSource status, Headers trailing) {
    // A cancellation is handled as a failure whose progress is PROCESSED, so it takes the same
    // retry decisions as any other failure.
    onScheduled(status, RpcProgress.PROCESSED, trailing);
  }

  @Override
  public final void onScheduled(ResponseSource status, RpcProgress outcome, Headers trailing) {
    synchronized (transport.lock) {
      TransportState state = transport.state;
      // The slot is flagged cancelled under the lock before it leaves the active collection, so
      // the copied collection and the new state stay consistent.
      slot.cancelled = true;
      if (state.active.contains(slot)) {
        Collection<SlotState> active = new ArrayList<>(state.active);
        active.remove(slot);
        active = Collections.unmodifiableCollection(active);
        state = new TransportState(state.drained, active,
            state.pending, state.committed, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
      }
      transport.state = state;
      StatusCode method = status.code;
      // Records the failing status code as text in attemptedMethods.
      transport.attemptedMethods.entries.add(String.valueOf(method));
    }
    // A visible slot is never retried: it is removed and, if committed, reported as cancelled
    // straight away.
    if (slot.visible) {
      ClientTransport.removeSlot(transport, slot);
      if (transport.state.committed != slot) {
        return;
      }
      transport.listener.onCancelled(status, trailing);
      return;
    }
    // Retries are only considered while no slot has been committed.
    if (transport.state.committed == null) {
      // The compareAndSet lets only the first refusal get an immediate replacement attempt reusing
      // the same slotId; later refusals take the general path below.
      if (outcome == RpcProgress.REFUSED && transport.hasRetried.compareAndSet(false, true)) {
        boolean drainedOrInactive;
        SlotState newSlot = transport.createSlot(slot.slotId);
        if (transport.transparentRetry) {
          synchronized (transport.lock) {
            TransportState state = transport.state;
            Collection<SlotState> pending = new ArrayList<>(state.pending);
            pending.remove(slot);
            pending.add(newSlot);
            pending = Collections.unmodifiableCollection(pending);
            transport.state = new TransportState(state.drained, state.active, pending, state.committed, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
            drainedOrInactive = transport.isDrained(transport.state) || transport.state.pending.size() != 1;
          }
          // removeSlot is called on the new slot only when the state is not drained and it is the
          // single pending attempt.
          if (!drainedOrInactive) {
            ClientTransport.removeSlot(transport, newSlot);
          }
        } else {
          Runnable activation = null;
          if (transport.backoff == null) {
            transport.backoff = transport.backoffFactory.create();
          }
          // The new slot is activated here only when the backoff allows exactly one attempt.
          if (transport.backoff.attempts == 1) {
            activation = transport.activateSlot(newSlot);
          }
          if (activation != null) {
            activation.run();
          }
        }
        transport.callbackExecutor.execute(new RetryTask(this, newSlot));
        return;
      }

      // A dropped attempt is never retried; in transparent mode the stream is committed, then the
      // code falls through to the removal at the end.
      if (outcome == RpcProgress.DROPPED) {
        if (transport.transparentRetry) {
          transport.commitStream();
        }
      } else {
        // Setting this stops any later refusal from getting the free replacement attempt.
        transport.hasRetried.set(true);
        if (transport.backoff == null) {
          transport.backoff = transport.backoffFactory.create();
          // The initial delay is loaded only when the backoff is first created, so growth from
          // earlier failures is kept.
          transport.currentBackoffNanos = transport.backoff.initial;
        }
        if (transport.transparentRetry) {
          Integer delay;
          String value = trailing.get(ClientTransport.RETRY_AFTER_KEY);
          if (value != null) {
            try {
              delay = Integer.valueOf(value);
            } catch (NumberFormatException e) {
              // An unparseable retry-after value becomes -1 and is handled like a negative delay.
              delay = -1;
            }
          }
          else {
            delay = null;
          }
          // True when the status code is not in the retry policy's retryable set.
          boolean maxAttemptsExhausted = !transport.retryPolicy.retryableMethods.contains(status.code);
          // Throttled only when a limiter exists, either the code is retryable or the delay is
          // negative, and no token can be taken.
          boolean throttled = transport.rateLimiter != null
              && (!maxAttemptsExhausted || !(delay == null || delay.intValue() >= 0))
              && !transport.rateLimiter.tryAcquire();
          boolean shouldNotRetry = maxAttemptsExhausted || throttled;
          if (!shouldNotRetry) {
            ClientTransport.applyRetryDelay(transport, delay);
          }
          synchronized (transport.lock) {
            TransportState state = transport.state;
            Collection<SlotState> pending = new ArrayList<>(state.pending);
            pending.remove(slot);
            pending = Collections.unmodifiableCollection(pending);
            transport.state = new TransportState(state.drained, state.active, pending, state.committed, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
            // When a retry goes ahead and the state is drained or other attempts are still
            // pending, the method returns without notifying the listener.
            if (!shouldNotRetry && (transport.isDrained(transport.state) || !transport.state.pending.isEmpty())) {
              return;
            }
          }
        } else {
          boolean transientFailure = transport.backoff.retryableCodes.contains(status.code);
          Integer delay;
          String value = trailing.get(ClientTransport.RETRY_AFTER_KEY);
          if (value != null) {
            try {
              delay = Integer.valueOf(value);
            } catch (NumberFormatException e) {
              delay = -1;
            }
          }
          else {
            delay = null;
          }
          boolean shouldRetry = transport.rateLimiter == null
              || ((!transientFailure && (delay == null || delay.intValue() >= 0))
              || transport.rateLimiter.tryAcquire());
          // Limits attempts by slot id: with attempts 3, slot 0 passes (3 > 1) while slot 2 does
          // not (3 > 3 is false).
          if (transport.backoff.attempts > slot.slotId + 1 && shouldRetry) {
            boolean scheduleRetry;
            long nextBackoffNanos = 0;
            if (delay == null) {
              scheduleRetry = false;
              if (transientFailure) {
                // Jittered delay in [0, current); then current grows by the multiplier up to max,
                // e.g. 100ms with multiplier 2 and max 1s becomes 200ms.
                nextBackoffNanos = (long) ((double) transport.currentBackoffNanos * ClientTransport.RANDOM.nextDouble());
                transport.currentBackoffNanos =
                    Math.min((long) (transport.currentBackoffNanos * transport.backoff.multiplier), transport.backoff.max);
                scheduleRetry = true;
              }
            } else {
              if (delay >= 0) {
                // A retry-after value is read as milliseconds and resets the backoff to its
                // initial delay.
                nextBackoffNanos = TimeUnit.MILLISECONDS.toNanos(delay.intValue());
                transport.currentBackoffNanos = transport.backoff.initial;
                scheduleRetry = true;
              } else {
                scheduleRetry = false;
              }
            }
            if (scheduleRetry) {
              FutureHolder2 pendingRetry;
              synchronized (transport.lock) {
                // The holder is published under the lock before the future exists, so it can be
                // found while the schedule call runs.
                pendingRetry = transport.pendingRetry = new FutureHolder2(transport.lock);
              }
              pendingRetry.setFuture(transport.scheduler.schedule(new ExecutorTask(this), nextBackoffNanos, TimeUnit.NANOSECONDS));
              return;
            }
          }
        }
      }
    }
    // Every path that does not retry ends here: the slot is removed and only the committed slot's
    // failure is forwarded.
    ClientTransport.removeSlot(transport, slot);
    if (transport.state.committed != slot) {
      return;
    }
    transport.listener.onCancelled(status, trailing);
  }

  @Override
  public final void onMessage(ConsumableStream message) {
    TransportState state = transport.state;
    // Messages are only expected after a slot has been committed.
    Checks.checkState(state.committed != null, "Headers should be received prior to messages.");
    if (state.committed != slot) {
      return;
    }
    transport.listener.onMessage(message);
  }

  public final SlotState slot;
  public final ClientTransport transport;
}
