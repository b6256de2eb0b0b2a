/*
 * Keeps listeners without duplicates, in insertion order; removal holds the registry's lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
	public final Set<Listener> listeners = new LinkedHashSet<>();

	public final synchronized void unregister(Listener listener) {
		listeners.remove(listener);
	}
}
