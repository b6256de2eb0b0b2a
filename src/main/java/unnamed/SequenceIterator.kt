/*
 * Lazily iterates a seeded sequence. The first value is the seed holder's first, each later value
 * comes from nextFunction applied to the previous one, and iteration ends at the first null.
 * hasNext computes and caches the value that next then hands out.
 */
package unnamed

import java.util.NoSuchElementException

class SequenceIterator(val sequence: SeededSequence) : Iterator<Any> {
  // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue
  private var state = -2

  private var next: Any? = null

  private fun calcNext() {
    next = when (state) {
      -2 -> (sequence.head as SeedHolder).first
      else -> sequence.nextFunction.next(next!!)
    }
    state = if (next == null) 0 else 1
  }

  override fun next(): Any {
    if (state < 0) calcNext()
    if (state == 0) throw NoSuchElementException()
    val result = next as Any
    state = -1
    return result
  }

  override fun hasNext(): Boolean {
    if (state < 0) calcNext()
    return state == 1
  }
}
