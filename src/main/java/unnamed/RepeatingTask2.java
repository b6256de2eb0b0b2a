/*
 * Periodic task that reschedules itself. Each run calls the delegate. Unless the future is
 * disposed, it then computes the next due time from a fixed-rate anchor, schedules itself again
 * and swaps the new disposable into future.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RepeatingTask2 implements Runnable {

	public final Subscriber scheduler;

	public final Runnable delegate;

	public final SequentialDisposable future;

	public long nextRunNanos;

	public final long periodNanos;

	public long lastRunNanos;

	public long missedCount;


	public RepeatingTask2(
			Subscriber scheduler,
			long nextRunNanos,
			Runnable delegate,
			long lastRunNanos,
			SequentialDisposable future,
			long periodNanos,
			byte[] marker
	) {
		this.scheduler = scheduler;
		this.delegate = delegate;
		this.future = future;
		this.periodNanos = periodNanos;
		this.lastRunNanos = lastRunNanos;
		this.nextRunNanos = nextRunNanos;
	}


	@Override
	public final void run() {
		this.delegate.run();
		if (!this.future.isDisposed()) {
			long now = Subscriber.now(TimeUnit.NANOSECONDS);
			long next = 0L;
			// Stay on the fixed-rate schedule unless the clock jumped outside the drift tolerance
			if (now + Scheduler.driftToleranceNanos >= this.lastRunNanos && now < this.lastRunNanos + this.periodNanos + Scheduler.driftToleranceNanos) {
				// Example: nextRunNanos 1000, period 100 and missedCount 2 before the increment
				// give next = 1000 + 3 * 100 = 1300, which keeps runs aligned to the original
				// start.
				next = this.nextRunNanos + ++this.missedCount * this.periodNanos;
			} else {
				next = now + this.periodNanos;
				// Re-anchors nextRunNanos so that the fixed-rate formula gives now + period at the
				// current missedCount.
				this.nextRunNanos = next - (++this.missedCount * this.periodNanos);
			}

			this.lastRunNanos = now;
			Disposable sleepTime = this.scheduler.schedule(
					this,
					(next - now),
					TimeUnit.NANOSECONDS
			);
			// Replacing the disposable in future lets a later dispose of future cancel the newly
			// scheduled run.
			DisposableHelper.replace(this.future, sleepTime);
		}

	}
}
