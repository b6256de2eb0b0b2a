/*
 * Immutable linked chain of context elements. Each node holds one element and a parent that is
 * either another node or a single element, with the newest element at the head. Lookups walk from
 * head toward tail, while fold recurses into the parent first, so elements are visited oldest
 * first. minusKey rebuilds only the nodes above the removed element and reuses the rest. For
 * serialization, the chain is flattened into an array inside SerializedContext.
 */
package unnamed

import java.io.Serializable

internal class CombinedContext(
  private val parent: CoroutineContext,
  private val element: ContextElement
) : CoroutineContext, Serializable {

  private fun containsElement(element: ContextElement): Boolean = get(element.key()) == element

  // Whether every element of the given context is also present in this one.
  private fun containsAll(context: CombinedContext): Boolean {
    var current = context
    while (true) {
      if (!containsElement(current.element)) return false
      val next = current.parent
      if (next is CombinedContext) {
        current = next
      } else {
        // The end of the chain is expected to be a single element; anything else fails this cast.
        return containsElement(next as ContextElement)
      }
    }
  }

  private fun size(): Int {
    // The count starts at 2 to cover this node's element and the final non-combined parent, and
    // each further CombinedContext adds one. For example, ((A, B), C) has a CombinedContext
    // parent, giving 3.
    var count = 2
    var current = parent
    while (current is CombinedContext) {
      count++
      current = current.parent
    }
    return count
  }

  private fun writeReplace(): Any {
    val elements = arrayOfNulls<CoroutineContext>(size())
    var index = 0
    fold(Unit) { _, element ->
      elements[index++] = element
    }
    // The fold must have filled exactly the slots that size() counted.
    check(index == elements.size)
    return SerializedContext(elements)
  }

  override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
      operation(parent.fold(initial, operation), element)

  override fun <E : ContextElement> get(key: ContextKey<E>): E? {
    var current = this
    while (true) {
      current.element[key]?.let { return it }
      val next = current.parent
      if (next is CombinedContext) {
        current = next
      } else {
        return next[key]
      }
    }
  }

  override fun minusKey(key: ContextKey<*>): CoroutineContext {
    // If this node's element matches the key, dropping it means returning the parent.
    element[key]?.let { return parent }
    val newParent = parent.minusKey(key)
    return when {
      // An identical parent means the key was absent, so the same instance is returned without
      // allocating.
      newParent === parent -> this
      // When only this element remains, the bare element is returned instead of a node over
      // EmptyContext.
      newParent === EmptyContext -> element
      else -> CombinedContext(newParent, element)
    }
  }

  /**
   * Order is ignored: contexts are equal when they have the same size and every element of this
   * one is found by key in the other.
   */
  override fun equals(other: Any?): Boolean =
      this === other || other is CombinedContext &&
          other.size() == size() && other.containsAll(this)

  override fun hashCode(): Int = parent.hashCode() + element.hashCode()

  /**
   * With elements A and B this renders as "[A, B]".
   */
  override fun toString() = "[" + fold("") { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
  } + "]"

  override fun plus(context: CoroutineContext): CoroutineContext =
      ContextFolder.plus(this, context)
}
