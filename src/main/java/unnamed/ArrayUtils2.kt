/*
 * Copies a collection into an array by walking its iterator instead of trusting its size alone. A
 * collection that yields more or fewer elements than it reported still gives an array holding
 * exactly the elements seen. The one-argument form always allocates a new array. The two-argument
 * form fills the caller's array when it is large enough, and otherwise creates one with the same
 * component type.
 */
package unnamed

internal object ArrayUtils2 {
  private val EMPTY_ARRAY = emptyArray<Any?>()

  fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
      return EMPTY_ARRAY
    }
    val j = collection.iterator()
    if (!j.hasNext()) {
      return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
      result[i++] = j.next()
      if (i >= result.size) {
        if (!j.hasNext()) {
          return result
        }
        // Grows the array by about half: with i = 10, (31) ushr 1 gives 15. If i * 3 + 1
        // overflows, newSize ends up no larger than i, so capacity is capped at Integer.MAX_VALUE
        // - 2.
        var newSize = (i * 3 + 1) ushr 1
        if (newSize <= i) {
          if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Integer.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
      } else if (!j.hasNext()) {
        return result.copyOf(i)
      }
    }
  }

  fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
      // When the collection is empty, the caller's array is returned with its first slot nulled,
      // following the Collection.toArray convention.
      if (os.isNotEmpty()) os[0] = null
      return os
    }
    val j = collection.iterator()
    if (!j.hasNext()) {
      if (os.isNotEmpty()) os[0] = null
      return os
    }
    var result = if (size <= os.size) os else (java.lang.reflect.Array.newInstance(
        os.javaClass.componentType, size) as Array<Any?>)
    var i = 0
    while (true) {
      result[i++] = j.next()
      if (i >= result.size) {
        if (!j.hasNext()) {
          return result
        }
        var newSize = (i * 3 + 1) ushr 1
        if (newSize <= i) {
          if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Integer.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
      } else if (!j.hasNext()) {
        // When the caller's array was used and has spare room, a null is written just after the
        // last element to mark the end, as Collection.toArray specifies.
        if (result === os) {
          os[i] = null
          return os
        }
        return result.copyOf(i)
      }
    }
  }
}
