package unnamed

import java.util.concurrent.Callable

internal class SessionValueCallable<T : Any>(
    private val sessionStore: SessionStore,
    private val type: Class<T>
) : Callable<T?> {

    /**
     * Returns the value kept under the type, or null when there is none; read under the same lock
     * the store's synchronized methods use.
     */
    override fun call(): T? {
        synchronized(sessionStore) {
            return type.cast(sessionStore.sessionData[type])
        }
    }
}
