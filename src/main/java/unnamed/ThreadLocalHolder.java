/*
 * Gives the caller exclusive use of a per-thread value held by ThreadDequeLocal. withValue claims
 * the value by compare-and-setting the reference's ref from value to null, runs the action on it,
 * and then releases it. entries maps Long keys to ReleasableReference objects.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ThreadLocalHolder<T> {

	public final ThreadDequeLocal holder = new ThreadDequeLocal(this);

	public final ConcurrentHashMap<Long, ReleasableReference<T>> entries = new ConcurrentHashMap<>();

	public final <R> void withValue(Transformer2<? super T, ? extends R> action) {
		ReleasableReference reference = (ReleasableReference) this.holder.get();
		// Spin until the value has been claimed.
		while (!reference.ref.compareAndSet(reference.value, null)) {
		}
		// Uses the value captured in the reference, not the now-null ref.
		Object element = reference.value;
		try {
			action.transform((T) element);
		} finally {
			// release runs even when the action throws, so the value does not stay claimed.
			reference.release(element);
		}
	}
}
