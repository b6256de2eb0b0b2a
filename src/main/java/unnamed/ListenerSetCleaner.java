/*
 * Subclass of ah holding an ApplicationScopeComponent. Its h override reads the component's
 * ListenerSet through ListenerSetEntryPoint, checks that the current thread is the main looper's
 * thread, and then executes each listener. ActivityComponentProvider reads the component field.
 */
package unnamed;

import android.os.Looper;

final class ListenerSetCleaner extends ah {
    public final ApplicationScopeComponent component;
    
    public ListenerSetCleaner(final ApplicationScopeComponent component) {
        this.component = component;
    }
    
    // Notifies every registered listener; only allowed on the main thread.
    @Override
    protected final void h() {
        final ListenerSet set = HiltEntryPointResolver.get(this.component, ListenerSetEntryPoint.class).listenerSet();
        // ThreadHolder.thread is filled from the main Looper on first use and reused on later
        // calls.
        if (ThreadHolder.thread == null) {
            ThreadHolder.thread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadHolder.thread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (final VoidAction voidAction : set.listeners) {
            voidAction.execute();
        }
    }
}
