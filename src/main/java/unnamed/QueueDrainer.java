/*
 * Drains a queue of collections into state.sink while state.wip counts pending drain requests.
 * Each polled collection goes to emitAll, and the loop ends on cancellation, on done with an empty
 * queue, or once the missed count falls to zero.
 */
package unnamed;

import java.util.Collection;

public class QueueDrainer {

	public static <T, U> void drain(ValueSupplier<T> queue, Observer2<? super U> observer,
			Disposable disposable, DrainState state) {
		int missed = 1;
		for (;;) {
			if (shouldTerminate(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
				return;
			}
			for (;;) {
				boolean done = state.done;
				T v = queue.poll();
				boolean empty = v == null;
				if (shouldTerminate(done, empty, observer, queue, disposable, state)) {
					return;
				}
				if (empty) {
					// Subtracts the requests already handled; a non-zero result means more arrived
					// meanwhile, so the outer loop starts again.
					missed = state.wip.addAndGet(-missed);
					if (missed == 0) {
						return;
					}
					break;
				}
				Collection<U> coll = (Collection<U>)v;
				state.sink.emitAll(coll);
			}
		}
	}

	public static <T, U> boolean shouldTerminate(
		boolean done,
		boolean empty,
		Observer2 observer,
		SimpleQueue queue,
		Disposable disposable,
		DrainState state
	) {
		// Cancellation is checked first, so a cancelled drain clears the queue and never completes
		// the observer, even when done.
		if (state.cancelled) {
			queue.clear();
			disposable.dispose();
			return true;
		}
		if (done && empty) {
			disposable.dispose();
			observer.onComplete();
			return true;
		}
		return false;
	}

}
