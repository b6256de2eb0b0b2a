package unnamed

import java.io.Serializable

/**
 * The serialized form of a CombinedContext: its elements from the oldest to the newest, joined
 * again into a CombinedContext when it is read back.
 */
internal class SerializedContext(val elements: Array<CoroutineContext?>) : Serializable {
    private fun readResolve(): Any =
        elements.fold(EmptyContext as CoroutineContext) { acc, element -> ContextFolder.plus(acc, element!!) }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
