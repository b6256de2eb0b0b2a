/*
 * Serializes a session store's data into UTF-8 bytes, or returns null when the store is empty.
 */
package unnamed

import java.util.concurrent.Callable

internal class SessionSnapshotCallable<V>(
    private val sessionStore: SessionStore
) : Callable<ByteArray?> {

    override fun call(): ByteArray? {
        // Locks the same monitor as the store's synchronized methods, so the map cannot change
        // during serialization.
        synchronized(sessionStore) {
            return if (sessionStore.sessionData.isEmpty())
                null
            else
                sessionStore.serializer.encoder
                    .serialize(SessionDataWriter(sessionStore.sessionData), SessionDataWriter::class.java)
                    .toByteArray(Charsets.UTF_8)
        }
    }
}
