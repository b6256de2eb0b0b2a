/*
 * Small static helpers: null-aware equality, a three-way comparison of an int against 48,
 * stack-trace trimming, primitive-to-wrapper class mapping, and a thrower of NothingException with
 * a shortened trace.
 */
package unnamed

import java.util.Arrays

internal object ClassUtils {

  fun areEqual(a: Any?, b: Any?): Boolean = if (a == null) b == null else a == b

  fun signOfDigit(b: Int): Int = when {
    b < 48 -> -1
    b == 48 -> 0
    else -> 1
  }

  /**
   * Drops every frame up to and including the last one whose class name equals the hint. With a
   * match at index 3 of 6 frames, only frames 4 and 5 remain. With no match, lastIntrinsic stays
   * -1 and the whole trace is kept.
   */
  fun <T : Throwable> T.trimStackTrace(classNameHint: String) {
    val stackTrace = getStackTrace()
    val size = stackTrace.size
    var lastIntrinsic = -1
    for (index in 0 until size) if (classNameHint == stackTrace[index].getClassName()) {
      lastIntrinsic = index
    }
    setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size))
  }

  fun <T> toWrapperClass(clazz: TypedToken<T>): Class<T> {
    // Throws ClassCastException if the token is not a ClassHandle.
    val sourceClass = (clazz as ClassHandle).getJavaClass()
    if (!sourceClass.isPrimitive) {
      @Suppress("UNCHECKED_CAST") return sourceClass as Class<T>
    }

    // Any primitive name not listed here falls through and returns the class unchanged.
    val targetClass: Class<*> = when (sourceClass.name) {
      "double" -> java.lang.Double::class.java
      "int" -> Integer::class.java
      "byte" -> java.lang.Byte::class.java
      "char" -> java.lang.Character::class.java
      "long" -> java.lang.Long::class.java
      "void" -> java.lang.Void::class.java
      "boolean" -> java.lang.Boolean::class.java
      "float" -> java.lang.Float::class.java
      "short" -> java.lang.Short::class.java
      else -> sourceClass
    }
    @Suppress("UNCHECKED_CAST") return targetClass as Class<T>
  }

  fun throwNothing(): Nothing {
    val e = NothingException(null)
    // Here javaClass is ClassUtils itself, so the trace starts at the first frame after the last
    // ClassUtils frame.
    e.trimStackTrace(javaClass.name)
    throw e
  }
}
