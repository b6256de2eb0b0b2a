package unnamed

import kotlin.coroutines.ContinuationInterceptor

/**
 * Joins two coroutine contexts: the elements of the second replace those of the first that have
 * the same key, and a continuation interceptor is kept last, where it is found fastest.
 */
object ContextFolder {
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
        if (other === EmptyContext) context else other.fold(context) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
}
