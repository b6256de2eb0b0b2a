/*
 * Runnable that registers an OnTrimMemoryManager with its context for component callbacks, using
 * the manager's registered flag as a guard.
 */
package unnamed;

public final class ComponentCallbacksRegistrar implements Runnable {
    public final OnTrimMemoryManager registrar;
    public ComponentCallbacksRegistrar(final OnTrimMemoryManager registrar) {
        this.registrar = registrar;
    }
    @Override public final void run() {
        final OnTrimMemoryManager manager = this.registrar;
        // The flag is set only after registering, so every run after the first does nothing.
        if (!manager.registered) {
            manager.context.registerComponentCallbacks(manager);
            manager.registered = true;
        }
    }
}
