/*
 * Copies a collection into an Object array and trusts the iterator over the reported size. The
 * buffer grows when the iterator yields more elements than size reported, and the result is
 * trimmed or null-terminated when it yields fewer.
 */
package unnamed

/**
 * Shared zero-length result for empty collections, so empty calls allocate nothing.
 */
@JvmField
val emptyArray: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return emptyArray
    val it = iterator()
    if (!it.hasNext()) return emptyArray
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about half: with i = 10 the new size is 31 ushr 1 = 15. The cap below keeps
            // growth at or under Int.MAX_VALUE - 2.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/**
 * Fills the caller's array when it is large enough and writes null just after the last element;
 * otherwise it allocates an array with the same component type.
 */
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var array = array
    val size = size
    if (size == 0) {
        // On an empty collection the first slot is nulled to mark that no elements follow.
        if (array.size > 0) array[0] = null
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result: Array<Any?> = if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                array = result
                break
            }
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                array[i] = null
            } else {
                // Here the buffer is a newly allocated one, so the copy is trimmed to exactly i
                // elements.
                array = result.copyOf(i)
            }
            break
        }
    }
    return array
}
