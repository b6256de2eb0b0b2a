/*
 * Holds session values keyed by runtime class. Changes are guarded by the instance lock, which
 * snapshot serialization also takes. merge combines an existing value of the same class with the
 * new one through the merger, or stores the new value when none exists.
 */
package unnamed

import java.lang.reflect.Type

internal class SessionStore(val serializer: Registry) : KeyValueStore {

    internal val sessionData: HashMap<Type, Any> = HashMap()
    /**
     * Created once, at construction, so every getBytes call returns this same object.
     */
    private val snapshot: Optional2<ByteArray> = Optional2.fromCallable<ByteArray>(
        SessionSnapshotCallable<ByteArray>(this)
    )

    override fun getBytes(): Optional2<ByteArray> =
        snapshot

    @Synchronized override fun <T : Any> get(type: Class<T>): Optional2<T> =
        Optional2.fromCallable<T>(SessionValueCallable(this, type))

    @Synchronized override fun <T : Any> merge(value: T, merger: BinaryFunction<in T, in T, out T>) {
        // The key is the value's runtime class, not T, so a subclass value is stored and merged
        // under its own class.
        val type = value.javaClass
        "Save [$type : $value] to session store"
        sessionData.apply {
            if (containsKey(type)) {
                put(type, merger.apply(get(type) as T, value))
            } else
                put(type, value)
        }
    }

    @Synchronized override fun remove(type: Class<*>) {
        "Remove data for key $type from session store"
        sessionData.remove(type)
    }
}
