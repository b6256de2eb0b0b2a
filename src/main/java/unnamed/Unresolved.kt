package unnamed

/** What a lens content converter gives for a source that names no usable lens content uri (LensContentMapper). */
object Unresolved
