package unnamed

/*
 * The coroutine context names that CombinedContext uses are the Kotlin library's own types
 * (kotlin.coroutines): the context, its element, the element's key and the empty context.
 */
typealias CoroutineContext = kotlin.coroutines.CoroutineContext

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element

typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>

typealias EmptyContext = kotlin.coroutines.EmptyCoroutineContext

/** The key that the element is stored under in a context. */
fun ContextElement.key(): ContextKey<*> = key
